/*
 * Entry point that rejects a null view and returns a new click Observable. Nothing is registered
 * on the view until something subscribes.
 */
package view.clicks;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;

/**
 * 绑定点击事件
 */
public final class ViewClicks {

    /**
     * @return  返回对象
     */
    @CheckResult
    @NonNull
    public static Observable<Object> clicks(@NonNull View view) {
        Preconditions.checkNotNull(view, "view == null");
        // Each subscription to the returned Observable installs its own listener.
        return new ViewClickObservable(view);
    }
}
