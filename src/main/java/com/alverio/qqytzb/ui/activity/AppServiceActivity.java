/*
 * Shows a server-supplied introduction image and links to a page with its text. initView sends the
 * LiveService request; onReceivedData keeps the returned ContentBean and, on SUCCESS, has Glide
 * load the image URL as a bitmap. setBitmapToImg cuts that bitmap into strips of at most 3000 rows
 * with BitmapRegionDecoder and redraws them onto one ARGB_4444 bitmap for the ImageView.
 * mContentBean is the state shared with the click handler, which opens ContentActivity with the
 * stored content.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.HttpEngine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * DESC:鉴定宝服务介绍
 */
public class AppServiceActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Img_pic)
    ImageView mImgPic;
    @BindView(R.id.Tv_toDetail)
    TextView mTvToDetail;
    /**
     * Only a soft reference is kept here; the ImageView's drawable holds the bitmap strongly while
     * it is shown.
     */
    SoftReference<Bitmap> bigbitmap;
    private ContentBean mContentBean;

    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, AppServiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_service);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("鉴定宝服务介绍");

        RetrofitService.getInstance().LiveService(this);
    }


    @OnClick(R.id.Tv_toDetail)
    public void onViewClicked() {
        // Taps before a reply arrives do nothing, since mContentBean is still null.
        if (mContentBean != null) {
            ContentActivity.startToActivity(this, "鉴定宝服务介绍", mContentBean.getResult().getContent());
        }
    }

    @Override
    public void onReceivedData(int msgCode, Object info, int totalPage) {
        switch (msgCode) {
            case RetrofitService.Api_LiveService:
                // Stored before the error code is checked, so the detail link opens with whatever
                // content this reply carries.
                mContentBean = ((ContentBean) info);
                dismissLoading();
                if ("SUCCESS".equals(mContentBean.getError_code())) {
                    // Memory caching is skipped for this bitmap; the default image shows while
                    // loading and on error.
                    RequestOptions requestOptions = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.img_default)
                            .error(R.mipmap.img_default)
                            .skipMemoryCache(true);

                    //将图片url转换成bitmap
                    Glide.with(this).asBitmap().load(mContentBean.getResult().getImg()).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // Glide calls onResourceReady on the main thread, so the strips are
                            // decoded and drawn there.
                            setBitmapToImg(bitmap);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Re-decodes the bitmap in horizontal strips and stacks them onto a new bitmap of the same
     * size. Example: a 1080×7500 image gives fullCount 2 and remainder 1500, so rows 0–3000,
     * 3000–6000 and 6000–7500 are decoded and drawn at tops 0, 3000 and 6000.
     */
    private void setBitmapToImg(Bitmap orgBitmap) {
        Rect rt = new Rect();
        try {
            //准备，创建一个BitmapRegionDecoder对象
            InputStream is;
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            //将bitmap压缩成PNG字节流
            orgBitmap.compress(Bitmap.CompressFormat.PNG, 50, os);
            is = new ByteArrayInputStream(os.toByteArray());
            // The decoder reads the PNG bytes made just above; PNG is lossless, so the quality
            // argument 50 has no effect.
            BitmapRegionDecoder mDecoder = BitmapRegionDecoder.newInstance(is, true);

            int width = mDecoder.getWidth();
            int height = mDecoder.getHeight();
            Bitmap bt;
            BitmapFactory.Options options = new BitmapFactory.Options();
            int partSize = 3000;
            // Number of full 3000-row strips; remainder is the height of a last, shorter strip.
            int fullCount = height / partSize;
            int remainder = height % partSize;
            List<Bitmap> dataList = new ArrayList<Bitmap>();
            // An image under 3000 rows is not split; the original bitmap itself is the single
            // strip.
            if (fullCount == 0) {
                dataList.add(orgBitmap);
            } else {
                for (int i = 0; i < fullCount; i++) {
                    // Each rectangle spans the full width and its bottom is exclusive, so adjacent
                    // strips neither overlap nor leave a gap.
                    rt.set(0, i * partSize, width, (i + 1) * partSize);
                    bt = mDecoder.decodeRegion(rt, options);
                    dataList.add(bt);
                }
                if (remainder > 0) {
                    rt.set(0, fullCount * partSize, width, height);
                    bt = mDecoder.decodeRegion(rt, options);
                    dataList.add(bt);
                }
            }
            // Every strip is decoded by now, so the decoder's native memory can be released before
            // drawing.
            mDecoder.recycle();


            // Same width and height as the decoded source, so the strips fill it exactly;
            // ARGB_4444 uses 2 bytes per pixel.
            bigbitmap = new SoftReference<>(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444));
            Canvas cv = new Canvas(bigbitmap.get());
            Paint paint = new Paint();
            int top = 0;
            // 循环所有子图所有像素一次画到背景上
            for (int j = 0; j < dataList.size(); j++) {
                bt = dataList.get(j);
                // Each strip is drawn at the summed height of the strips before it.
                cv.drawBitmap(bt, 0, top, paint);
                top += bt.getHeight();
                // Each strip is recycled once it has been drawn. When there is only one strip,
                // that strip is the bitmap passed in, which is left to its owner.
                if (bt != orgBitmap) {
                    bt.recycle();
                }
            }
            // Reached only when decoding succeeds; an IOException skips it, leaving the view
            // unchanged and printing the stack trace.
            mImgPic.setImageBitmap(bigbitmap.get());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestEnd(int msgCode, Object info) {

    }
}
