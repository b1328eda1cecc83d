package org.publicvalue.multiplatform.oidc.appsupport;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.CodeAuthFlowFactory;

/**
 * Stands in for the OIDC library's Android support (not served by the registries reached here):
 * the lifecycle observer its factory registers on the sign-in activity. When the activity is
 * created it hands the factory the application context.
 */
public final class AndroidCodeAuthFlowFactory$registerActivity$1 implements DefaultLifecycleObserver {
    private final CodeAuthFlowFactory factory;
    private final ComponentActivity activity;

    public AndroidCodeAuthFlowFactory$registerActivity$1(CodeAuthFlowFactory factory, ComponentActivity activity) {
        this.factory = factory;
        this.activity = activity;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        factory.context = activity.getApplicationContext();
    }
}
