/*
 * Fills the form from the serialized profile in the intent, if one is there. Sex and constellation
 * are picked in a bottom wheel dialog built by showWheel, and the rest are typed. save requires a
 * nickname and packs all six values into one map inside a list. The screen closes only when the
 * reply code is 1; any other reply is just toasted.
 */
package com.velnevia.talks.activity.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.itheima.wheelpicker.WheelPicker;
import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.R;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.bean.UserDataInfoBean;
import com.velnevia.talks.bean.UserUpdBean;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 编辑资料: nickname, sex, age, constellation, profession and intro of the profile in extra
 * "data"; save sends them with userSetting(1).
 */
public class PersonalEditActivity extends MyBaseArmActivity {

    @Inject
    CommonModel commonModel;

    /**
     * Bound by findViewById at the start of initData; save and the wheel callbacks read them, so
     * they need initData to have run.
     */
    private EditText etNickname, etAge, etProfession, etIntro;
    private TextView tvSex, tvConstellation;

    /**
     * Called by showWheel's ok button with the chosen item's text.
     */
    public interface TwoCaWheelListener {
        void onOk(String selected);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        etNickname = findViewById(R.id.et_nickname);
        etAge = findViewById(R.id.et_age);
        etProfession = findViewById(R.id.et_profession);
        etIntro = findViewById(R.id.et_intro);
        tvSex = findViewById(R.id.tv_sex);
        tvConstellation = findViewById(R.id.tv_constellation);
        // The profile is null when the card had not loaded yet; the fields then start empty.
        UserDataInfoBean data = (UserDataInfoBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            etNickname.setText(data.getNickname());
            // An age of 0 shows as an empty field, and save turns an empty field back into 0, so 0
            // survives a round trip.
            etAge.setText(data.getAge() == 0 ? "" : "" + data.getAge());
            etProfession.setText(data.getProfession());
            etIntro.setText(data.getIntro());
            // Only 2 shows 女, and any other value shows 男. save sends 女 as 2 and anything else as
            // 1, so a stored 0 comes back as 1.
            tvSex.setText(data.getSex() == 2 ? "女" : "男");
            tvConstellation.setText(data.getConstellation());
        }
        // The current text is passed so the wheel opens on it; ok writes the pick back into the
        // same view.
        findViewById(R.id.layout_sex).setOnClickListener(v ->
                showWheel(Arrays.asList("男", "女"), tvSex.getText().toString(), selected -> tvSex.setText(selected)));
        // The twelve names in wheel order; a stored constellation not among them opens the wheel
        // at the first.
        findViewById(R.id.layout_constellation).setOnClickListener(v ->
                showWheel(Arrays.asList("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"),
                        tvConstellation.getText().toString(), selected -> tvConstellation.setText(selected)));
        findViewById(R.id.rightTitle).setOnClickListener(v -> save());
    }

    /** The wheel dialog, opened at the current choice; ok hands the picked text to the listener. */
    private void showWheel(List<String> items, String current, TwoCaWheelListener listener) {
        // The dialog is shown first; then its window is moved to the bottom, widened to the screen
        // and given the wheel layout.
        Dialog dialog = new AlertDialog.Builder(this, R.style.DialogTheme).setCancelable(true).show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.fragment_sami_ca);
        WheelPicker wheel = window.findViewById(R.id.mWheelPicker_1);
        wheel.setData(items);
        // indexOf returns -1 for text not in the items, such as an empty field, and max clamps it
        // to 0, so "" opens on the first item.
        wheel.setSelectedItemPosition(Math.max(0, items.indexOf(current)));
        window.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        window.findViewById(R.id.ok).setOnClickListener(v -> {
            // The pick is read from the wheel's position when ok is pressed, after the dialog is
            // dismissed.
            dialog.dismiss();
            listener.onOk(items.get(wheel.getCurrentItemPosition()));
        });
    }

    private void save() {
        // Only the nickname is required; it is trimmed here and again when put in the map.
        if (TextUtils.isEmpty(etNickname.getText().toString().trim())) {
            toast("请输入昵称");
            return;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", etNickname.getText().toString().trim());
        map.put("sex", "女".equals(tvSex.getText().toString()) ? 2 : 1);
        // Empty text gives 0; otherwise the text is parsed, so "23" gives 23.
        map.put("age", TextUtils.isEmpty(etAge.getText()) ? 0 : Integer.parseInt(etAge.getText().toString()));
        // The last three fields are sent as typed or chosen and may be empty.
        map.put("constellation", tvConstellation.getText().toString());
        map.put("profession", etProfession.getText().toString());
        map.put("intro", etIntro.getText().toString());
        list.add(map);
        RxUtils.loading(commonModel.userSetting(1, list), this)
                .subscribe(new ErrorHandleSubscriber<UserUpdBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserUpdBean bean) {
                        toast(bean.getMessage());
                        // Any code other than 1 leaves the form open with its entries.
                        if (bean.getCode() == 1) {
                            finish();
                        }
                    }
                });
    }
}
