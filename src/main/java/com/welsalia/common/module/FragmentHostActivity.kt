/*
 * Hosts one fragment in a container built in code. start() packs the caller's arguments and the
 * fragment's class name into an intent, and onCreate rebuilds the fragment from that name through
 * the fragment factory, handing it the whole extras bundle as its arguments.
 */
package com.welsalia.common.module

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** A plain screen that shows one page fragment, named with its arguments in the intent. */
class FragmentHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        // The container needs an id because fragment transactions and state restore find the
        // container by id.
        container.id = View.generateViewId()
        setContentView(container)
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"

        /**
         * EXTRA_FRAGMENT is put after the caller's arguments, so it wins over a caller key of the
         * same name.
         */
        fun start(context: Context, fragment: Class<out Fragment>, args: Bundle) {
            val intent = Intent(context, FragmentHostActivity::class.java)
                .putExtras(args)
                .putExtra(EXTRA_FRAGMENT, fragment.name)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
