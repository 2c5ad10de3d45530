/*
 * Exposes a View's clicks as an RxJava Observable. Subscribing on the main thread installs a
 * ClickListener that emits Notification.INSTANCE for each click. Disposing the subscription
 * removes the view's click listener.
 */
package view.clicks;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewClickObservable extends Observable<Object> {
    private final View view;

    ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // The subscription goes ahead only when the main-thread check passes.
        if (!Preconditions.checkMainThread(observer)) {return;}

        ClickListener listener = new ClickListener(view, observer);
        // The observer receives the disposable before the listener is attached, so it can dispose
        // before any click arrives.
        observer.onSubscribe(listener);
        // This replaces any click listener already on the view, so only the latest subscriber
        // receives clicks.
        view.setOnClickListener(listener);
    }

    static final class ClickListener extends MainThreadDisposable implements View.OnClickListener {
        private final View view;
        private final Observer<? super Object> observer;

        ClickListener(View view,  Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            // Clears whatever click listener the view has at that point, even one set after this
            // subscription.
            view.setOnClickListener(null);
        }

        @Override public void onClick(View view) {
            if(!isDisposed()) {
                // 通知监听者
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
