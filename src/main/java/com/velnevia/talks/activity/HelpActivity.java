/*
 * Help-and-feedback screen. A text watcher keeps a live character counter against 200 for the
 * question box. Tapping the picture requests camera and storage permission and opens a
 * single-image picker, whose result onActivityResult stores in imagePath and previews. On submit,
 * the question is trimmed and rejected if empty. Otherwise it is sent straight away with an empty
 * image URL, or the picture is uploaded first and the report is sent with the URL the server
 * returns. A server code of 1 closes the screen.
 */
package com.velnevia.talks.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velnevia.talks.R;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.base.UserManager;
import com.velnevia.talks.bean.BaseBean;
import com.velnevia.talks.bean.UserUpImageBean;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.view.ShapeTextView;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Help and feedback screen: a question box with its length, an optional picture and a submit
 * button. Submitting uploads the picture, then sends the question as a report of type "2".
 */
public class HelpActivity extends MyBaseArmActivity {

    EditText etQuestionDes;
    TextView numText;
    ImageView image;
    ShapeTextView btnSubmit;

    @Inject
    CommonModel commonModel;

    /**
     * Request code for the image picker; onActivityResult compares against it to tell the picker's
     * result from any other.
     */
    private static final int REQUEST_CODE_SELECT = 100;
    /**
     * Local path of the chosen picture; null until a pick returns at least one item, and that null
     * is what makes submit skip the upload. A later pick overwrites it.
     */
    private String imagePath;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_help;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the counter at zero before any typing; afterTextChanged keeps it current from
        // then on.
        numText.setText("0/200");
        etQuestionDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text, so surrounding spaces are counted even though submit trims
                // them; for example typing two spaces and "hi" shows 4/200.
                numText.setText(s.length() + "/200");
            }
        });
    }

    /**
     * Dispatches on the clicked view's id: the picture opens the picker, the submit button sends;
     * any other id does nothing.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.image:
                // RxPermissions emits one combined boolean for both permissions, so the picker
                // opens only when every one is granted; a denial ends silently.
                new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        // The picker is a shared singleton, so single-select mode is set again
                        // before each opening rather than assumed.
                        ImagePicker.getInstance().setSelectLimit(1);
                        ImagePicker.getInstance().setMultiMode(false);
                        startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
                    }
                });
                break;
            case R.id.btn_submit:
                // Trimmed first so a question of only spaces counts as empty and gets the toast
                // instead of being sent.
                String question = etQuestionDes.getText().toString().trim();
                if (TextUtils.isEmpty(question)) {
                    toast("请描述你的问题");
                    return;
                }
                // No picture: send at once with an empty image URL. With a picture, upload runs
                // first and calls send from its success callback.
                if (imagePath == null) {
                    send(question, "");
                } else {
                    upload(question);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result carrying items counts; a cancelled pick leaves any earlier
        // imagePath and preview as they were.
        if (requestCode == REQUEST_CODE_SELECT && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && !images.isEmpty()) {
                // Single-select mode, so only the first item is taken.
                imagePath = images.get(0).path;
                Glide.with(this).load(new File(imagePath)).into(image);
            }
        }
    }

    /**
     * Sends the file as the multipart part "file" under its own name, then chains send with the
     * URL from the response; if the upload fails the error handler receives it and no report goes
     * out.
     */
    private void upload(String question) {
        File file = new File(imagePath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        RxUtils.loading(commonModel.getUploadView(MultipartBody.Part.createFormData("file", file.getName(), body)), this)
                .subscribe(new ErrorHandleSubscriber<UserUpImageBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserUpImageBean bean) {
                        send(question, bean.getData().getUrl());
                    }
                });
    }

    /**
     * Posts the report for the logged-in user with type "2", an empty fourth argument and the
     * image URL. The server's message is toasted every time, but only code 1 finishes the
     * activity, so on other codes the text stays for another try.
     */
    private void send(String question, String imageUrl) {
        RxUtils.loading(commonModel.send_report(UserManager.getUser().getUserId() + "", question, "2", "", imageUrl), this)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        toast(bean.getMessage());
                        if (bean.getCode() == 1) {
                            finish();
                        }
                    }
                });
    }
}
