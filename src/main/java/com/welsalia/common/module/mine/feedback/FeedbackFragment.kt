/*
 * Builds a feedback page in code with one text field and a submit button. A click trims the text
 * and passes it to send. Empty text is rejected with a toast. Otherwise the text is posted through
 * a Retrofit MainApi on a coroutine scope, and a toast reports success or failure. The scope lasts
 * as long as the fragment and is cancelled in onDestroy, which stops any request still running.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.module.FragmentHostActivity
import com.welsalia.common.net.FeedbackBackend
import com.welsalia.common.net.MainApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The feedback page: the user writes feedback and sends it to the app's backend. */
class FeedbackFragment : Fragment() {

    lateinit var input: EditText
    lateinit var submit: Button
    /**
     * MainScope runs on the main thread, so the toast after the call needs no thread switch.
     */
    private val scope = MainScope()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        input = EditText(context).apply { hint = "请输入您的意见或建议" }
        submit = Button(context).apply { text = "提交" }
        submit.setOnClickListener { send(input.text.toString().trim()) }
        page.addView(input)
        page.addView(submit)
        return page
    }

    private fun send(content: String) {
        if (content.isEmpty()) {
            Toast.makeText(requireContext(), "请输入反馈内容", Toast.LENGTH_SHORT).show()
            return
        }
        // A new Retrofit client is built on each send, with Gson turning the Feedback into the
        // request body.
        val api = Retrofit.Builder().baseUrl(FeedbackBackend.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(MainApi::class.java)
        scope.launch {
            // Any exception from the call counts as a failure, so the user sees the failure toast
            // and the coroutine does not crash.
            val sent = try {
                api.submitFeedback(Feedback(content))
                true
            } catch (e: Exception) {
                // Cancellation is rethrown so that after onDestroy the coroutine simply stops
                // instead of showing a failure toast.
                if (e is CancellationException) throw e
                false
            }
            Toast.makeText(requireContext(), if (sent) "提交成功，感谢您的反馈" else "提交失败，请稍后重试", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    companion object {
        fun start(fragment: Fragment) {
            FragmentHostActivity.start(fragment.requireContext(), FeedbackFragment::class.java, Bundle())
        }
    }
}
