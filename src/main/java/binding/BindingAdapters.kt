package binding

import android.animation.Animator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.welsalia.base.R
import com.welsalia.base.arch.list.loadmore.LoadMoreState
import com.bumptech.glide.Glide

import roundwidget.RoundButtonDrawable

object BindingAdapters {
    // ==================== Text Handling ====================

    /**
     * [DataBinding Adapter] Dynamically sets TextView text color from a string (hex or named color).
     * @param tv Target TextView.
     * @param colorStr Color string (e.g., "#FF0000" or "red").
     * @see Color.parseColor
     */
    @JvmStatic
    @BindingAdapter("bindTextColor")
    fun setTextColorByString(tv: TextView, colorStr: String?) {
        // A null string leaves the current color. A string that Color.parseColor cannot read
        // throws IllegalArgumentException.
        colorStr?.let {
            tv.setTextColor(Color.parseColor(it))
        }
    }

    // ==================== Load More States ====================

    /**
     * [DataBinding Adapter] Sets text content for RecyclerView load tail.
     * Mapping:
     * - **STATE_LOADING** -> "list_loading"
     * - **STATE_FINISHED** -> "list_load_finish"
     * - **STATE_ERROR** -> "list_load_error"
     * - **STATE_END** -> "list_no_more"
     * - **STATE_NONE** -> "" (Empty)
     */
    @JvmStatic
    @BindingAdapter("loadMoreText")
    fun setLoadMoreText(view: TextView, state: LoadMoreState) {
        // STATE_NONE and any state not listed clear the text rather than keeping the previous one.
        val text = when (state) {
            LoadMoreState.STATE_LOADING -> view.resources.getString(R.string.list_loading)
            LoadMoreState.STATE_FINISHED -> view.resources.getString(R.string.list_load_finish)
            LoadMoreState.STATE_ERROR -> view.resources.getString(R.string.list_load_error)
            LoadMoreState.STATE_NONE -> ""
            LoadMoreState.STATE_END -> view.resources.getString(R.string.list_no_more)
            else -> ""
        }
        view.text = text
    }

    /**
     * [DataBinding Adapter] Controls visibility of loading progress bar.
     * Shows ONLY when state is [STATE_LOADING].
     */
    @JvmStatic
    @BindingAdapter("loadMoreProgress")
    fun setLoadMoreProgress(progressBar: ProgressBar, state: LoadMoreState) {
        // GONE rather than INVISIBLE, so the bar takes no space outside STATE_LOADING.
        progressBar.visibility = if (state == LoadMoreState.STATE_LOADING) View.VISIBLE else View.GONE
    }

    // ==================== Image Loading (Glide) ====================

    /**
     * [DataBinding Adapter] Loads image with fallback placeholders.
     * - Loads [src] with Glide.
     * - Uses [defaultSrc] while loading, or directly when [src] is null.
     * - Uses [errorSrc] on failure.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["bindSrcToImage", "bindSrcDefaultToImage", "bindSrcErrorToImage"],
        requireAll = false
    )
    fun loadImageWithFallback(
        imageView: ImageView,
        src: String?,
        defaultSrc: Drawable? = null,
        errorSrc: Drawable? = null
    ) {
        // With a null src no Glide request is made and defaultSrc is shown directly. An empty
        // string still goes to Glide.
        src?.let {
            Glide.with(imageView)
                .load(it)
                .placeholder(defaultSrc)
                .error(errorSrc)
                .into(imageView)
        } ?: run {
            imageView.setImageDrawable(defaultSrc)
        }
    }

    /**
     * [DataBinding Adapter] Loads image resource by name (String).
     */
    @JvmStatic
    @BindingAdapter("bindDrawableByNameToImageView")
    fun setDrawableByName(view: ImageView, drawableName: String?) {
        // A null name clears the image. An unknown name makes getIdentifier return 0, which
        // AppCompatResources.getDrawable rejects with Resources.NotFoundException.
        val drawable = drawableName?.let {
            val drawableId = view.context.resources.getIdentifier(
                drawableName,
                "drawable",
                view.context.packageName
            )
            AppCompatResources.getDrawable(view.context, drawableId)
        }
        view.setImageDrawable(drawable)
    }

    /**
     * [DataBinding Adapter] Loads image resource by ID (Int).
     */
    @JvmStatic
    @BindingAdapter("bindDrawableToImageView")
    fun setDrawableResource(iv: ImageView, drawable: Int?) {
        // Unlike the name-based adapter, a null id leaves the current image in place.
        if (drawable != null) {
            val drawable = AppCompatResources.getDrawable(iv.context, drawable)
            iv.setImageDrawable(drawable)
        }
    }

    /**
     * [DataBinding Adapter] Sets image tint color.
     */
    @JvmStatic
    @BindingAdapter("bindTintToImage")
    fun setImageTint(iv: ImageView, color: Int?) {
        // A null color keeps whatever tint is already applied.
        color?.let {
            iv.imageTintList = ColorStateList.valueOf(color)
        }
    }

    // ==================== Click & Interaction ====================

    /**
     * [DataBinding Adapter] Sets click listener with a throttling interval to prevent rapid successive clicks.
     *
     * @receiver Target view.
     * @param onClickListener The click listener.
     * @param minClickInterval The minimum interval in milliseconds between clicks.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["android:onClick", "interval"],
        requireAll = false
    )
    fun View.setThrottledClickListener(
        onClickListener: View.OnClickListener?,
        minClickInterval: Int?
    ) {
        // Each rebind wraps the listener in a new throttler, so the click timer restarts. A null
        // listener removes click handling.
        onClickListener?.let {
            this.setOnClickListener(ThrottledClickListener(minClickInterval, it))
        } ?: this.setOnClickListener(null)
    }

    /**
     * [DataBinding Adapter] Supports Kotlin Lambda expression for cleaner click handling in XML.
     * `android:onBindClick="@{() -> viewModel.onClick()}"`
     */
    @JvmStatic
    @BindingAdapter(
        value = ["android:onBindClick", "interval"],
        requireAll = false
    )
    fun setThrottledOnClick(
        v: View,
        onClicked: (() -> Unit)?,
        minClickInterval: Int?,
    ) {
        // Shares the "interval" attribute with the android:onClick adapter. A null lambda clears
        // the click listener.
        onClicked?.let {
            v.setOnClickListener(ThrottledOnClickListener(minClickInterval, it))
        } ?: v.setOnClickListener(null)
    }

    // ==================== 2-Way Binding (Checkable Views) ====================

    /**
     * [DataBinding Adapter] Two-way data binding for CompoundButtons (CheckBox, Switch, RadioButton).
     * Syncs the [isCheck] property with the view's checked state.
     */
    @JvmStatic
    @BindingAdapter("isCheck")
    fun setCheckedValue(view: CompoundButton, isCheck: Boolean?) {
        // Writes only when the state differs, so an unchanged value fires no checked-change
        // callback or tracking.
        if (isCheck != null && view.isChecked != isCheck) {
            view.isChecked = isCheck
        }
    }

    /**
     * [DataBinding InverseBindingAdapter] Returns the current checked state of the CompoundButton.
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = "isCheck", event = "checkAttrChanged")
    fun getCheckValue(view: CompoundButton?): Boolean {
        // A null view reads as unchecked.
        return view?.isChecked ?: false
    }

    /**
     * [DataBinding Adapter] Listens for changes in CompoundButton checked state via [checkAttrChanged] event.
     * Includes ThinkingData AOP tracking.
     */
    @JvmStatic
    @BindingAdapter("checkAttrChanged")
    fun setCheckAttrChangedListener(
        view: CompoundButton, checkAttrChanged: InverseBindingListener,
    ) {
        view.setOnCheckedChangeListener { buttonView, isChecked ->
            handleCheckChanged(checkAttrChanged, buttonView, isChecked)
        }
    }

    /**
     * Core logic for handling check changes.
     * Triggers 2-way binding update and analytics tracking.
     */
    private fun handleCheckChanged(
        checkAttrChanged: InverseBindingListener, buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // This pushes the new value into the bound property before tracking runs. Tracking also
        // fires on checked changes made from code, including those from setCheckedValue.
        checkAttrChanged.onChange()
        ThinkingDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    // ==================== Visibility Animation ====================

    /**
     * [DataBinding Adapter] Controls view visibility with optional animations.
     *
     * @param isShow Whether the view should be visible.
     * @param showAnimator Animator to play when becoming visible.
     * @param hideAnimator Animator to play when becoming hidden.
     * @param duration Duration of the animation.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["isShow", "showAnim", "hideAnim", "duration"],
        requireAll = false
    )
    /**
     * isShow is a primitive, so when the attribute is unset it arrives as false and the view is
     * hidden. Hiding always uses GONE.
     */
    fun setAnimatedVisibility(
        v: View,
        isShow: Boolean,
        showAnimator: Animator?,
        hideAnimator: Animator?,
        duration: Long?,
    ) {
        v.animateVisibility(isShow, showAnimator, hideAnimator, duration, View.GONE)
    }

    /**
     * Extension function to handle visibility animation logic.
     */
    @JvmStatic
    fun View.animateVisibility(
        isShow: Boolean,
        showAnimator: Animator?,
        hideAnimator: Animator?,
        duration: Long?,
        hideMode: Int,
    ) {
        val animDuration = duration ?: 300L
        // Both animators are needed to animate. With either missing, visibility switches at once.
        if (showAnimator == null || hideAnimator == null) {
            visibility = if (isShow) View.VISIBLE else hideMode
            return
        }
        when {
            // Shows from the hideMode state, or while the hide animation still runs, which is
            // cancelled. With hideMode GONE, an INVISIBLE view does not change.
            isShow && (visibility == hideMode || hideAnimator.isStarted) -> {
                hideAnimator.cancel()
                // Made visible before the animator starts so the animation can be seen.
                visibility = View.VISIBLE
                showAnimator.apply {
                    setTarget(this@animateVisibility)
                    setDuration(animDuration)
                    start()
                }
            }

            // Hides only from VISIBLE. The view stays visible while the animation runs, and
            // hideMode is applied in onAnimationEnd.
            !isShow && visibility == View.VISIBLE -> {
                hideAnimator.apply {
                    setTarget(this@animateVisibility)
                    setDuration(animDuration)
                    addListener(object : Animator.AnimatorListener {
                        private var cancelled = false
                        override fun onAnimationStart(animation: Animator) {
                        }
                        override fun onAnimationEnd(animation: Animator) {
                            // Hide view after the animation ends, unless a show cancelled it; the
                            // listener serves this one hide only.
                            animation.removeListener(this)
                            if (!cancelled) this@animateVisibility.visibility = hideMode
                        }
                        override fun onAnimationCancel(animation: Animator) {
                            cancelled = true
                        }
                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    start()
                }
            }
        }
    }

    // ==================== QMUI Button ====================

    /**
     * [DataBinding Adapter] Sets the background color of a QMUI RoundButtonDrawable.
     */
    @JvmStatic
    @BindingAdapter("bindQMUIDrawableBgColor")
    fun setRoundButtonBgColor(
        v: View,
        bgColor: Int?,
    ) {
        // The view's background must be a RoundButtonDrawable, otherwise the cast throws
        // ClassCastException.
        bgColor?.let {
            (v.background as RoundButtonDrawable).setFillColor(ColorStateList.valueOf(bgColor))
        }
    }
}
