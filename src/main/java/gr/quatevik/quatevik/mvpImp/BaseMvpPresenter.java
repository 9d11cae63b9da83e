package gr.quatevik.quatevik.mvpImp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every presenter: the default EventBus to post to.
 */
public abstract class BaseMvpPresenter<V extends MvpView> extends MvpBasePresenter<V> {

    protected EventBus mEventBus = EventBus.getDefault();
}
