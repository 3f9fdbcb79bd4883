/*
 * Loads resource images stored with a rearranged byte order. The raw resource is read into an
 * array, descramble restores the order in place, and BitmapFactory decodes the result. Read errors
 * are printed and give a null bitmap.
 */
package com.braberia.app.basic;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片解码器
 */
public class ResourceBitmapLoader {

    /**
     * 读取资源中的图片
     *
     * @param resources 资源描述符
     * @param resId     资源编号
     * @return 图形实例
     */
    public static Bitmap loadRawBitmap(Resources resources, int resId) {
        InputStream stream = resources.openRawResource(resId);
        Bitmap result = null;
        try {
            // 取得字节数组并还原
            byte[] data = new byte[stream.available()];
            // The array is sized from available() and filled by a single read.
            stream.read(data);
            descramble(data);
            result = decodeBytes(data);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将字节数组转换成BITMAP实例
     *
     * @param data 数据
     * @return 图形实例
     */
    public static Bitmap decodeBytes(byte[] data) {
        // An empty array gives null without calling the decoder.
        if (data.length != 0) {
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        return null;
    }

    /**
     * 解密方法：每间隔10个互换（反）
     *
     * @param data 图片的byte数组数据
     */
    public static void descramble(byte[] data) {
        // Swaps the first and last byte of each full group of ten in place. For 25 bytes it swaps
        // 0↔9 and 10↔19 and leaves 20–24 alone; running it twice restores the input.
        for (int i = 9; i < data.length; i += 10) {
            // 每10个互换
            byte temp = data[i - 9];
            data[i - 9] = data[i];
            data[i] = temp;
        }
    }
}
