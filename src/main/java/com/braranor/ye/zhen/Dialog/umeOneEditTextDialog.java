/*
 * Dialog with a title, one edit field, and agree and cancel buttons. The title and hint given at
 * construction are applied in onCreate. Agree hands the field's text and the dialog to a
 * ConfirmListener; cancel or a tap outside closes it. Views are bound in onCreate, so
 * setEditInputType and setAgreeText need the dialog to be created first. showImeCaveat and
 * getCaveatView switch between the mLinearLayout block and the extra caveat lines.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

/**
 *  仅有一个编辑输入框的对话框
 */

public class umeOneEditTextDialog extends Dialog {

	@BindView(R.id.z1)
	TextView mTvTitle;
	@BindView(R.id.jc)
	EditText mEditContent;
	@BindView(R.id.d)
	TextView mAgree;
	@BindView(R.id.a_)
	TextView mCancel;

	@BindView(R.id.mh)
	TextView mImeCaveat;
	@BindView(R.id.mi)
	TextView mImeCaveat2;
	@BindView(R.id.mj)
	TextView mImeCaveat3;

	@BindView(R.id.o5)
	LinearLayout mLinearLayout;

	/**
	 * Kept until onCreate, when fillContent applies them to the views.
	 */
	private String title;
	private String hint;

	private ConfirmListener confirmListener;

	/**
	 * The inflated root is kept so the caveat methods can look views up in it directly.
	 */
	private View contentView;

	/**
	 * Hides mLinearLayout, shows the second and third caveat lines and sets the field to plain
	 * text; if binding has not set the caveat fields, it looks them up in contentView.
	 */
	public void showImeCaveat() {
		if (mImeCaveat == null) {
			mImeCaveat = contentView.findViewById(R.id.mh);
			mImeCaveat2 = contentView.findViewById(R.id.mi);
			mImeCaveat3 = contentView.findViewById(R.id.mj);
		}
		mLinearLayout.setVisibility(View.GONE);
		mImeCaveat2.setVisibility(View.VISIBLE);
		mImeCaveat3.setVisibility(View.VISIBLE);
		mEditContent.setInputType(InputType.TYPE_CLASS_TEXT);
	}

	public interface ConfirmListener {

		/**
		 *
		 * @param content 编辑框输入的文字
		 * @param dialog 当前对话框
		 */
		void onConfirm(String content, umeOneEditTextDialog dialog);
	}

	public umeOneEditTextDialog(@NonNull Context context, String title, String hint) {
		super(context);
		this.title = title;
		this.hint = hint;
	}

	private void fillContent() {
		mTvTitle.setText(title);
		mEditContent.setHint(hint);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		contentView = UiUtils.inflateLayout(R.layout.bj);
		setContentView(contentView);
		ButterKnife.bind(this);
		Window window = this.getWindow();
		if (window != null) {
			window.setBackgroundDrawableResource(android.R.color.transparent);
		}
		// Tapping outside the dialog cancels it.
		setCanceledOnTouchOutside(true);
		fillContent();

	}

	@OnClick({R.id.d, R.id.a_})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.d:
				String content = mEditContent.getText().toString();
				// The agree button does not close the dialog itself; the listener decides whether
				// to dismiss, and one must be set before agree is clicked.
				confirmListener.onConfirm(content, this);
				break;
			case R.id.a_:
				this.dismiss();
				break;
		}
	}

	public void setEditInputType(int type) {
		mEditContent.setInputType(type);
	}

	/**
	 * Type 1 returns the title view and changes nothing; any other value shows mLinearLayout and
	 * returns the first caveat view, e.g. getCaveatView(2) makes the block visible and returns
	 * mImeCaveat.
	 */
	public TextView getCaveatView(int type) {
		if (mImeCaveat == null) {
			mImeCaveat = contentView.findViewById(R.id.mh);
			mTvTitle = contentView.findViewById(R.id.z1);
		}
		if (type == 1)
			return mTvTitle;
		else
			mLinearLayout.setVisibility(View.VISIBLE);
		return mImeCaveat;
	}

	public void setAgreeText(String s) {
		mAgree.setText(s);
	}

	/** 设置确定按钮的监听 */

	public void setOnConfirmListener(ConfirmListener listener) {
		confirmListener = listener;
	}
}
