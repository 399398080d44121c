package com.velnevia.talks.activity.channel.utils.webview.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class BaseTools {

	/**
	 * 打开连接
	 * @param context
	 * @param link
	 */
	public static void openLink(Context context, String link) {
		// Empty links and links not starting with "http" are ignored silently; "https" passes
		// because it shares the prefix.
		if (!TextUtils.isEmpty(link)) {
			if (link.startsWith("http")) {
				Uri uri = Uri.parse(link);
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				context.startActivity(i);
			}
		}
	}

	/**
	 * Opens the system share chooser with plain text; NEW_TASK on the chooser lets a
	 * non-activity context start it.
	 */
	public static void share(Context context, String content) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");// 选择分享界面的标题
		shareIntent.putExtra(Intent.EXTRA_TEXT, content);// 分享的内容
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// 分享列表的标题
		Intent chooser = Intent.createChooser(shareIntent, "分享");
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}
}
