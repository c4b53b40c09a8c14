/*
 * Checks that the trimmed feedback text is not empty, then passes it as the body of a mailto
 * intent through a chooser, so the user picks the mail app each time.
 */
package com.melvebex.xingzuodaquan.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.util.T;

/**
 * 意见建议：写下的内容交给邮件应用发出
 */
public class FeedbackActivity extends SwipeBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_layout);

		final EditText feedback_content = (EditText) findViewById(R.id.feedback_content);
		findViewById(R.id.feedback_send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str_content = feedback_content.getText().toString().trim();
				// Input made only of whitespace is empty after trim, so it only shows a toast and
				// sends nothing.
				if (str_content.length() == 0) {
					T.showShort(FeedbackActivity.this, "请先写下您的意见或建议");
					return;
				}
				// ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto.
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:someone@mail.example"));
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "意见建议");
				emailIntent.putExtra(Intent.EXTRA_TEXT, str_content);
				startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			}
		});
	}
}
