/*
 * Shows a quotation article whose id arrives in the intent, renders its rich-text content into a
 * TextView built at run time, and lets the user share it. initView checks the id, adds the padded
 * TextView to the bound frame and calls NrHttp. NrHttp's anonymous listener sets the title and
 * hands the content to RichText. The share click does nothing until that reply has stored
 * mClassicDetail, then builds the share dialog once and shows it.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.WxShareUtils;
import com.alverio.qqytzb.bean.RqClassicDetail;
import com.alverio.qqytzb.dialog.ShareCircleDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.RudenessScreenHelper;
import com.talbelix.kg.library.utils.TimeUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.Map;

/**
 * 经典语录
 */
public class LocalWebActivity extends BaseActivity {
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.Img_Share)
    ImageView mImgShare;

    private TextView tvHtml;
    private FrameLayout.LayoutParams layoutParams;
    private String knowledgeId;     //文章id
    private RqClassicDetail mClassicDetail;
    ShareCircleDialog mShareCircleDialog;
    private String mImgUrl;

    /**
     * Stores the article id under "knowledge" and the share image address under "imgUrl", the keys
     * initView reads back.
     */
    public static void startToActivity(Context mContext, String knowledgeId, String imgUrl) {
        Intent intent = new Intent(mContext, LocalWebActivity.class);
        intent.putExtra("knowledge", knowledgeId);
        intent.putExtra("imgUrl", imgUrl);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_local_web);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        knowledgeId = intent.getStringExtra("knowledge");
        mImgUrl = intent.getStringExtra("imgUrl");

        // With no id there is nothing to load, so the screen shows a toast and closes before
        // creating any views.
        if (Utils.isEmpty(knowledgeId)) {
            ToastUtils.showToastCenter("ID为空");
            finish();
            return;
        }

        tvHtml = new TextView(this);
        // Sets RichText's cache directory before any content is rendered into tvHtml.
        RichText.initCacheDir(this);

        // The same 30 pt value, converted to pixels for this screen, pads all four sides.
        tvHtml.setPadding((int) RudenessScreenHelper.pt2px(this, 30), (int) RudenessScreenHelper.pt2px(this, 30),
                (int) RudenessScreenHelper.pt2px(this, 30), (int) RudenessScreenHelper.pt2px(this, 30));

        layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        frame.addView(tvHtml, layoutParams);

        NrHttp(knowledgeId);
    }

    private void NrHttp(String id) {
        // sign is computed while the map still holds only id and time, and is added only after
        // that.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("time", TimeUtil.getNow());
        map.put("sign", Utils.mapToSign(map));

        RetrofitService.getInstance().ClassDetail(map, new HttpEngine.DataListener() {
            @Override
            public void onReceivedData(int i, Object obj, int error) {
                // A null reply is ignored and leaves the text empty; a reply that is not OK
                // finishes the screen and shows its reason.
                if (obj != null) {
                    mClassicDetail = (RqClassicDetail) obj;
                    if (mClassicDetail.isOK()) {
                        RqClassicDetail.ResultBean.InfoBean info = mClassicDetail.getResult().getInfo();

                        setTitleText(info.getTitle());
                        RichText.from(info.getContent())
                                .into(tvHtml);
                    } else {
                        finish();
                        ToastUtils.showToastCenter(mClassicDetail.getReason());
                    }
                }
            }

            @Override
            public void onRequestEnd(int i, Object obj) {

            }
        });
    }

    @OnClick(R.id.Img_Share)
    public void onViewClicked() {
        // Ignores the click until the detail reply is stored, because the dialog title comes from
        // it.
        if (mClassicDetail == null) {
            return;
        }
        // Built once. The link is WxShareUtils.mCircleShare followed by "id=" and the article id,
        // so id "12" appends "id=12" to that prefix; the description is left empty.
        if (mShareCircleDialog == null) {
            mShareCircleDialog = new ShareCircleDialog(this);
            String title = mClassicDetail.getResult().getInfo().getTitle();
            mShareCircleDialog.setData(this, title, "", mImgUrl, String.format("%sid=%s", WxShareUtils.mCircleShare, knowledgeId));
        }

        mShareCircleDialog.show();
    }
}
