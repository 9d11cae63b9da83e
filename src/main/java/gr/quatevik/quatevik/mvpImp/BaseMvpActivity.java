package gr.quatevik.quatevik.mvpImp;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegateImpl;

import gr.quatevik.quatevik.errorHandling.ErrorManager;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of every MVP screen. The layout is set and bound before Mosby creates the presenter and
 * attaches the view, so presenters and createPresenter can use the bound views. ErrorEvents show
 * on the screen in front.
 */
public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpActivity<V, P> {

    protected abstract int getLayoutRes();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected ActivityMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new ActivityMvpDelegateImpl<V, P>(this) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    setContentView(getLayoutRes());
                    ButterKnife.bind(BaseMvpActivity.this);
                    super.onCreate(savedInstanceState);
                }
            };
        }
        return mvpDelegate;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ErrorManager.newInstance().attach(this);
    }

    @Override
    protected void onPause() {
        ErrorManager.newInstance().detach();
        super.onPause();
    }
}
