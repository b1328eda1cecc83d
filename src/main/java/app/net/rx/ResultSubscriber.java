/*
 * Wraps a downstream subscriber and forwards onNext, onError and onCompleted according to mode. In
 * mode 0 each element and any error are wrapped as kind-0 TaggedHolder values, and an error is
 * followed by onCompleted, so downstream receives failures as items. Every other mode forwards
 * signals unchanged. Mode 1 hands no subscriber to the superclass and requests zero items at
 * construction, while the two-argument constructor fixes mode 2 and links to a parent.
 */
package app.net.rx;

import hd.l1_2;

import rx.h0_2;

import so.q0_2;

public final class ResultSubscriber extends h0_2 {

    public final int mode;
    public final h0_2 downstream;

    public ResultSubscriber(final h0_2 downstream, final int mode) {
        // Mode 1 passes null and false to the superclass; every other mode passes the downstream
        // subscriber and true.
        super(mode != 1 ? downstream : null, mode != 1);
        this.mode = mode;
        this.downstream = downstream;
        if (mode == 1) {
            this.request(0L);
        }
    }

    public ResultSubscriber(h0_2 parent, h0_2 downstream) {
        super(parent, true);
        this.mode = 2;
        this.downstream = downstream;
    }

    @Override
    public final void onCompleted() {
        switch (this.mode) {
            case 0:
                this.downstream.onCompleted();
                break;
            case 1:
                this.downstream.onCompleted();
                break;
            default:
                this.downstream.onCompleted();
        }
    }

    @Override
    public final void onError(Throwable er) {
        switch (this.mode) {
            case 0:
                try {
                    if (er == null) {
                        throw new NullPointerException("error == null");
                    }
                    // An error becomes a holder with a null first slot and the throwable in
                    // second, which TaggedHolder.toString reports as isError=true.
                    this.downstream.onNext(new TaggedHolder(0, null, er));
                } catch (Throwable e) {
                    try {
                        // If the null check or the delivery throws, that throwable goes to
                        // downstream onError instead, and onCompleted is skipped.
                        this.downstream.onError(e);
                        break;
                    } catch (zo.e_2 e2) {
                    } catch (zo.f_2 e3) {
                    } catch (zo.g_2 e4) {
                    } catch (Throwable e5) {
                        l1_2.t(e5);
                        new zo.c_2(e, e5);
                    }
                    kp.e_2.f.b().getClass();
                    break;
                }

                this.downstream.onCompleted();
                break;
            case 1:
                this.downstream.onError(er);
                break;
            default:
                this.downstream.onError(er);
        }

    }

    @Override
    public final void onNext(Object res) {
        switch (this.mode) {
            case 0: {
                q0_2 response = (q0_2) res;
                if (response == null) {
                    throw new NullPointerException("response == null");
                }
                // A value is wrapped with a null second slot, so toString reports isError=false.
                this.downstream.onNext(new TaggedHolder(0, response, null));
                break;
            }
            case 1:
                this.downstream.onNext(res);
                break;
            default:
                this.downstream.onNext(res);
        }

    }
}
