package com.game.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.common.bean.AgreementBean
import com.home.activity.R
import unnamed.ConfigStore
import unnamed.DialogListener

/** 用户协议弹窗: the agreement's title and text, agree or disagree; it can't be dismissed otherwise. */
class UserAgreementDialog : DialogFragment() {
    /**
     * The listener is held only by this instance. A recreated dialog has none until it is set
     * again, and its buttons then only dismiss.
     */
    private var listener: DialogListener? = null

    /**
     * Title and content go into the arguments so they survive recreation. A null agreement leaves
     * both texts empty.
     */
    fun show(manager: FragmentManager, tag: String?, agreement: AgreementBean?) {
        arguments = Bundle().apply {
            putString("title", agreement?.title)
            putString("content", agreement?.content)
        }
        show(manager, tag)
    }

    /**
     * Returns false before the dialog is created and after it is dismissed.
     */
    fun isShowing(): Boolean = dialog?.isShowing == true

    fun setDialogListener(listener: DialogListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and taps outside don't close the dialog; only its two buttons do.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_user_agreement, container, false)
        view.findViewById<TextView>(R.id.agreement_title)?.text = arguments?.getString("title")
        view.findViewById<TextView>(R.id.agreement_content)?.text = arguments?.getString("content")
        view.findViewById<View>(R.id.agree_tv)?.setOnClickListener {
            // Agreeing once is enough: later launches skip the first-run guide.
            ConfigStore.putBoolean("KEY_SHOW_GUIDE", false)
            dismiss()
            listener?.onAgree()
        }
        view.findViewById<View>(R.id.disagree_tv)?.setOnClickListener {
            dismiss()
            listener?.onDisagree()
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance() = UserAgreementDialog()
    }
}
