/*
 * Shows the activity_auth layout and connects a CodeAuthFlowFactory to both this activity's
 * lifecycle and the application context. It observes the auth state held by a lazily created
 * AuthViewModel and posts a runnable that runs about one second after onCreate.
 */
package nl.beltevia.news.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;

import app.callbacks.CallbackAdapter;

import qm.BaseActivity;
import app.auth.HomeExtrasProducer;
import app.auth.HomeViewModelFactory;

import io.CodeAuthFlowFactory;

import nl.eenlimburg.app.R;

import org.publicvalue.multiplatform.oidc.appsupport.AndroidCodeAuthFlowFactory$registerActivity$1;

import reflection.ClassReferences;

import tasks.DelayedStartRunnable;

public final class AuthActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    public final ViewModelLazy authViewModel;
    public final CodeAuthFlowFactory codeAuthFlow;

    public AuthActivity() {
        HomeViewModelFactory factoryProducer = new HomeViewModelFactory(this, 0);
        // ViewModelLazy builds the view model on the first getValue(), which happens in onCreate.
        // Its second argument supplies the store and its third the factory.
        this.authViewModel = new ViewModelLazy(ClassReferences.getKotlinClass(AuthViewModel.class), new HomeViewModelFactory(this, 1), factoryProducer, new HomeExtrasProducer(this, 0));
        this.codeAuthFlow = new CodeAuthFlowFactory();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_auth);
        CodeAuthFlowFactory authFlowFactory = this.codeAuthFlow;
        AndroidCodeAuthFlowFactory$registerActivity$1 lifecycleObserver = new AndroidCodeAuthFlowFactory$registerActivity$1(authFlowFactory, this);
        getLifecycle().addObserver(lifecycleObserver);
        Context applicationContext = getApplicationContext();
        // The application context outlives this activity, so the factory's reference stays valid
        // after the activity is destroyed.
        authFlowFactory.context = applicationContext;
        ((AuthViewModel) this.authViewModel.getValue()).authState.observe(this, new b1_2(1, new CallbackAdapter(this, 4)));
        new Handler().postDelayed(new DelayedStartRunnable(this, 5), 1000L);
    }
}
