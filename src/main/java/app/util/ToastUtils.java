/*
 * Shows centered toasts that use a custom layout with an optional icon and a message. showToast
 * delegates with no icon and the short duration.
 */
package app.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bririvik.hpremote.R;

public class ToastUtils {

    // 自定义吐司
    public static void showToastWithIcon(Context context, int iconResourceId, String message, int duration) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast_custom, null);

        ImageView imageView = layout.findViewById(R.id.toast_icon);
        // A zero icon id hides the image view; showToast relies on this for text-only toasts.
        if (iconResourceId == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconResourceId);
        }

        TextView textView = layout.findViewById(R.id.toast_message);
        textView.setText(message);

        // makeText supplies the duration and message, and setView then replaces its default view
        // with the inflated layout.
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);


        // 添加动画
        AnimatorSet animatorSet = new AnimatorSet();
        // The layout animates before the toast is shown: scale goes from 30% up to 105%, down to
        // 90% and settles at 100%, while alpha rises from 0 to fully opaque in the first third and
        // then holds.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(layout, "scaleX", 0.3f, 1.05f, 0.9f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(layout, "scaleY", 0.3f, 1.05f, 0.9f, 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(layout, "alpha", 0f, 1f, 1f, 1f);
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.start();

        // 显示
        toast.show();

    }

    public static void showToast(Context context, String message) {
        showToastWithIcon(context, 0, message, Toast.LENGTH_SHORT);
    }
}
