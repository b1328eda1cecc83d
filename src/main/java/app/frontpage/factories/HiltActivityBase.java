/*
 * Hilt component plumbing shared by nine activity types, chosen by the variant number.
 * Construction registers a per-variant listener, and getComponentManager lazily creates one
 * ActivityComponentManager per instance behind a volatile field and a lock; a() and h() both go
 * through it. inject() runs once, casting the generated component and this activity to the pair of
 * types for the variant. b() wraps the inherited ViewModel factory. Variant 8 and every value
 * outside 0–7 share the same branch throughout.
 */
package app.frontpage.factories;

import androidx.lifecycle.ViewModelProvider;

import app.home.state.BaseActivity;
import app.home.state.FragmentWrapperComponent;
import app.home.HomeComponent;
import app.liveblog.LiveblogComponent;
import app.onboarding.OnboardingComponent;
import app.page.loader.PageComponent;
import app.photoviewer.PhotoViewerComponent;
import app.verticalvideo.VerticalVideoComponent;
import app.webpage.WebPageComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import nl.beltevia.news.authors.AuthorDetailActivity;
import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.news.liveblog.TwentyFourLiveblogActivity;
import nl.beltevia.news.onboarding.OnboardingActivity;
import nl.beltevia.news.page.PageActivity;
import nl.beltevia.news.page.web.WebPageActivity;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;
import nl.beltevia.news.vertical_video.VerticalVideoActivity;

import sj.c0_2;

// Shared Hilt base for several activities; the variant selects which activity this instance is.
public abstract class HiltActivityBase extends BaseActivity implements qg.c_2 {
    /**
     * Fixed at construction. The casts in inject() map 0 to AuthorDetailActivity, 1 to
     * FragmentWrapperActivity, 2 to HomeActivity, 3 to TwentyFourLiveblogActivity, 4 to
     * OnboardingActivity, 5 to PageActivity, 6 to WebPageActivity, 7 to PhotoViewerActivity, and 8
     * or anything else to VerticalVideoActivity. A subclass that passes a number not matching its
     * own class fails with ClassCastException on the first inject().
     */
    public final int variant;

    /**
     * Null until the first getComponentManager call; the lazy getters only assign it while it is
     * null. Being volatile makes the unlocked null check sound: a thread that sees non-null also
     * sees the fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor for creating componentManager; it is a dedicated object rather than this, so code
     * that locks the activity itself does not contend with it.
     */
    public final Object lock = new Object();
    /**
     * Becomes true on the first inject() and turns every later call into a no-op.
     */
    public boolean injected = false;

    public HiltActivityBase(int variant) {
        // Assigned before registerInjectListener runs, because that method switches on variant; if
        // called earlier, it would read the default 0 and register variant 0's listener.
        this.variant = variant;
        // Runs before any subclass field initialisers, so subclass fields still hold their default
        // values at this point.
        registerInjectListener();
    }

    // Registers the context listener belonging to this variant
    public final void registerInjectListener() {
        // Variant 8 and any unknown number share the default branch, so a variant of 9 registers
        // the same listener as 8.
        switch (variant) {
            case 0:
                this.o(new f.k_2(this, 2));
                break;
            case 1:
                this.o(new f.k_2(this, 3));
                break;
            case 2:
                this.o(new f.k_2(this, 4));
                break;
            case 3:
                this.o(new f.k_2(this, 6));
                break;
            case 4:
                this.o(new f.k_2(this, 7));
                break;
            case 5:
                this.o(new f.k_2(this, 8));
                break;
            case 6:
                this.o(new f.k_2(this, 9));
                break;
            case 7:
                this.o(new f.k_2(this, 10));
                break;
            case 8:
            default:
                this.o(new f.k_2(this, 12));
                break;
        }
    }

    /**
     * Every branch builds the same ActivityComponentManager over this, so the variant makes no
     * difference here. Each call makes a new manager and only the lazy getters store it, so a
     * direct call yields a manager other than the cached one.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (variant) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            case 8:
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Double-checked creation: the unlocked check skips the lock once the manager exists, and the
     * re-check under the lock stops two threads that both saw null from each creating a manager.
     * The other numbered helpers repeat this on the same field and lock.
     */
    private final ActivityComponentManager ensureComponentManager1() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        // Returns the field itself, so a manager that another thread created while this one waited
        // is returned as well.
        return this.componentManager;
    }

    /**
     * Used by variant 2; identical to ensureComponentManager1.
     */
    private final ActivityComponentManager ensureComponentManager2() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager ensureComponentManager3() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager ensureComponentManager4() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager ensureComponentManager5() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager ensureComponentManager6() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager ensureComponentManager7() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Used by variant 8 and by any unknown variant.
     */
    private final ActivityComponentManager ensureComponentManager8() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        // Every path ends with the one manager cached in componentManager. Variant 0 does the
        // double-checked creation inline and the others delegate; for example, variant 3 goes to
        // ensureComponentManager3 and variant 12 to ensureComponentManager8.
        switch (variant) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                return ensureComponentManager1();
            case 2:
                return ensureComponentManager2();
            case 3:
                return ensureComponentManager3();
            case 4:
                return ensureComponentManager4();
            case 5:
                return ensureComponentManager5();
            case 6:
                return ensureComponentManager6();
            case 7:
                return ensureComponentManager7();
            case 8:
            default:
                return ensureComponentManager8();
        }
    }

    /**
     * Hands out the manager's generated component; every variant takes the same path, and the
     * first call also creates the manager.
     */
    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            case 8:
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Returns the manager itself, the same instance a() takes its component from, for every
     * variant.
     */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> h() {
        switch (variant) {
            case 0:
                return getComponentManager();
            case 1:
                return getComponentManager();
            case 2:
                return getComponentManager();
            case 3:
                return getComponentManager();
            case 4:
                return getComponentManager();
            case 5:
                return getComponentManager();
            case 6:
                return getComponentManager();
            case 7:
                return getComponentManager();
            case 8:
            default:
                return getComponentManager();
        }
    }

    // Runs at most once; checks the component and the activity type of this variant
    public final void inject() {
        switch (variant) {
            case 0: {
                // The flag is set before the casts, so if a cast throws ClassCastException the
                // flag stays true and a retried inject() returns without checking again.
                if (!this.injected) {
                    this.injected = true;
                    ActivityComponentBuilder component = (ActivityComponentBuilder) a();
                    // The unused local exists for its cast: it proves a variant-0 instance is an
                    // AuthorDetailActivity and throws otherwise.
                    AuthorDetailActivity activity = (AuthorDetailActivity) this;
                    // getClass() throws NullPointerException when a() yielded null, so a missing
                    // component also surfaces here.
                    component.getClass();
                }
                break;
            }
            case 1: {
                if (!this.injected) {
                    this.injected = true;
                    FragmentWrapperComponent component = (FragmentWrapperComponent) a();
                    FragmentWrapperActivity activity = (FragmentWrapperActivity) this;
                    component.getClass();
                }
                break;
            }
            case 2: {
                if (!this.injected) {
                    this.injected = true;
                    HomeComponent component = (HomeComponent) a();
                    // Any subclass constructed with variant 2 must be a HomeActivity, or this
                    // throws.
                    HomeActivity activity = (HomeActivity) this;
                    component.getClass();
                }
                break;
            }
            case 3: {
                if (!this.injected) {
                    this.injected = true;
                    LiveblogComponent component = (LiveblogComponent) a();
                    TwentyFourLiveblogActivity activity = (TwentyFourLiveblogActivity) this;
                    component.getClass();
                }
                break;
            }
            case 4: {
                if (!this.injected) {
                    this.injected = true;
                    OnboardingComponent component = (OnboardingComponent) a();
                    OnboardingActivity activity = (OnboardingActivity) this;
                    component.getClass();
                }
                break;
            }
            case 5: {
                if (!this.injected) {
                    this.injected = true;
                    PageComponent component = (PageComponent) a();
                    PageActivity activity = (PageActivity) this;
                    component.getClass();
                }
                break;
            }
            case 6: {
                if (!this.injected) {
                    this.injected = true;
                    WebPageComponent component = (WebPageComponent) a();
                    WebPageActivity activity = (WebPageActivity) this;
                    component.getClass();
                }
                break;
            }
            case 7: {
                if (!this.injected) {
                    this.injected = true;
                    PhotoViewerComponent component = (PhotoViewerComponent) a();
                    PhotoViewerActivity activity = (PhotoViewerActivity) this;
                    component.getClass();
                }
                break;
            }
            case 8:
            default: {
                // Reached for variant 8 and for any number outside 0–7, so such an instance must
                // be a VerticalVideoActivity with a VerticalVideoComponent.
                if (!this.injected) {
                    this.injected = true;
                    VerticalVideoComponent component = (VerticalVideoComponent) a();
                    VerticalVideoActivity activity = (VerticalVideoActivity) this;
                    component.getClass();
                }
                break;
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory b() {
        // Each call asks the inherited b() for its factory again and returns c0_2.D's result over
        // this and that factory. All branches make the same call, so the activity type does not
        // change the outcome.
        switch (variant) {
            case 0:
                return c0_2.D(this, super.b());
            case 1:
                return c0_2.D(this, super.b());
            case 2:
                return c0_2.D(this, super.b());
            case 3:
                return c0_2.D(this, super.b());
            case 4:
                return c0_2.D(this, super.b());
            case 5:
                return c0_2.D(this, super.b());
            case 6:
                return c0_2.D(this, super.b());
            case 7:
                return c0_2.D(this, super.b());
            case 8:
            default:
                return c0_2.D(this, super.b());
        }
    }
}
