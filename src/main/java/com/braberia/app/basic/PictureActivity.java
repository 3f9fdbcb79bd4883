/*
 * Full-screen picture viewer. launch packs resource ids under "picture" and a start index under
 * "index"; onCreate reads the same keys back and shows a PictureView built from them.
 */
package com.braberia.app.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 大图显示Activity
 */
public class PictureActivity extends Activity {
    private PictureView pictureView;

    /**
     * 启动大图显示窗体
     *
     * @param context  父级上下文
     * @param pictures 资源编号数据
     */
    public static void launch(Context context, int[] pictures) {
        launch(context, pictures, 0);
    }

    /**
     * 启动大图显示窗体
     *
     * @param context  父级上下文
     * @param pictures 资源编号数据
     * @param index    起始索引
     */
    public static void launch(Context context, int[] pictures, int index) {
        // These keys must match those read in onCreate; the two-argument overload starts at index
        // 0.
        Intent intent = new Intent();
        intent.setClass(context, PictureActivity.class);
        intent.putExtra("picture", pictures);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 取得意图
        Intent intent = getIntent();
        int[] pictures;
        int index;
        if (intent != null) {
            pictures = intent.getIntArrayExtra("picture");
            // A missing index defaults to 0; a missing array gives null, which PictureView's
            // loading and paging methods check before use.
            index = intent.getIntExtra("index", 0);
            pictureView = new PictureView(this, pictures, index);
            // 设置View
            setContentView(pictureView);

        }
    }

}
