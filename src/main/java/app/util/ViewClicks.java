/*
 * Debounces clicks on views with RxJava. For each view, setOnThrottledClick builds an Observable
 * whose subscription installs an OnClickListener that emits the view. The emitted clicks are
 * throttled so only the first in each 500 ms window passes, and passing clicks go to the handler.
 * Every click, whether throttled or not, is also reported to ThinkingDataAutoTrackHelper.
 */
package app.util;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 对RxJava封装的工具类，处理View(按钮)点击事件，防止快速重复点击的工具类
 */

public class ViewClicks {

    /**
     * 点击事件
     *
     * @param view 要响应点击的view
     * @return Observable<View>
     */
    @CheckResult
    @NonNull
    private static Observable<View> clicks(@NonNull View view) {
        Preconditions.checkNotNull(view, "view == null");
        return Observable.create(new ViewClickOnSubscribe(view));
    }

    private static class ViewClickOnSubscribe implements ObservableOnSubscribe<View> {

        private View view;

        public ViewClickOnSubscribe(View view) {
            this.view = view;
        }

        @Override
        public void subscribe(@NonNull final ObservableEmitter<View> emitter) {
            Preconditions.checkMainThread();

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After disposal clicks are no longer emitted, but the tracking call below
                    // still runs.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(view);
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            };

            // Subscribing replaces any click listener already set on the view.
            view.setOnClickListener(listener);
        }
    }


    /**
     * 设置点击防抖动（500毫秒之内只触发第一次点击）
     *
     * @param handler       ViewClickHandler<View>，运行在主线程
     * @param viewsToHandle 要防抖动的一组View
     */

    public static void setOnThrottledClick(ViewClickHandler<View> handler, @NonNull View... viewsToHandle) {
        for (View view : viewsToHandle) {
            // throttleFirst lets a click through and drops any within 500 ms after it: clicks at
            // 0, 300 and 600 ms pass at 0 and 600.
            ViewClicks.clicks(view)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<View>() {
                        @Override
                        public void accept(@NonNull View view) {
                            handler.handle(view);
                        }
                    });
        }
    }


    /**
     * 点击事件触发时会调用的handle方法接口
     *
     * @param <T> view的子类类型
     */
    public interface ViewClickHandler<T> {
        void handle(T view);
    }

}
