/*
 * Picks a call adapter for a return type whose raw class is Observable, Single or rx.f_2, and
 * returns null for any other type. It takes the first type argument, and when that is itself q0_2
 * or TaggedHolder it unwraps one more level. It then passes the element type and flags to h_2.
 */
package app.net.rx;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Observable;
import rx.Single;

import so.q0_2;

import app.net.rx.h_2;

public final class RxCallAdapterFactory extends so.d_2 {

    @Override
    public final so.e_2 a(Type returnType, Annotation[] annotations) {
        Class<?> rawObservableType = m5.d_2.l(returnType);
        boolean isSingle = rawObservableType == Single.class;
        boolean isResult = rawObservableType == rx.f_2.class;
        if (rawObservableType == Observable.class || isSingle || isResult) {
            if (isResult) {
                // An rx.f_2 return type needs no type argument, so the element type is Void.class
                // with the flags false, true, false, true.
                return new h_2(Void.class, false, true, false, true);
            } else if (!(returnType instanceof ParameterizedType)) {
                String name = isSingle ? "Single" : "Observable";
                throw new IllegalStateException(name + " return type must be parameterized" + " as " + name + "<Foo> or " + name + "<? extends Foo>");
            } else {
                // For example, Observable<Foo> yields Foo, which is not a wrapper, so h_2 gets
                // Foo, false, true, false, false.
                Type observableType = m5.d_2.k(0, (ParameterizedType) returnType);
                Class<?> rawType = m5.d_2.l(observableType);

                boolean isBody = false;
                if (rawType == q0_2.class) {
                    if (!(observableType instanceof ParameterizedType)) {
                        throw new IllegalStateException("Response must be parameterized" + " as Response<Foo> or Response<? extends Foo>");
                    }
                    // Single<q0_2<Foo>> ends here with Foo as the element type, and both isResult
                    // and isBody false.
                    observableType = m5.d_2.k(0, (ParameterizedType) observableType);
                } else if (rawType == TaggedHolder.class) {
                    if (!(observableType instanceof ParameterizedType)) {
                        throw new IllegalStateException("Result must be parameterized" + " as Result<Foo> or Result<? extends Foo>");
                    }
                    observableType = m5.d_2.k(0, (ParameterizedType) observableType);
                    isResult = true;
                } else {
                    isBody = true;
                }

                return new h_2(observableType, isResult, isBody, isSingle, false);
            }
        } else {
            return null;
        }
    }
}
