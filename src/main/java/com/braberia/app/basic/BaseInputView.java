/*
 * Base for a form held as an inflated view rather than an Activity. The constructor inflates a
 * layout and passes it, with one shared click listener, to the subclass's bindListener. From then
 * on every bound click reaches onViewClicked by view id. Helpers read numbers from EditText fields
 * and show toasts and help dialogs on the same context.
 */
package com.braberia.app.basic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public abstract class BaseInputView {
    /**
     * Set by a field initializer, so it already exists when the constructor calls bindListener;
     * every bound view shares this one instance.
     */
    protected View.OnClickListener clickListener = new ViewClickListener();
    protected View view;
    public Context context;

    /**
     * The context must be an Activity, because its inflater is used. bindListener runs here,
     * before a subclass constructor body, so subclass fields are not yet set when it executes.
     */
    public BaseInputView(Context context, int layoutId) {
        this.context = context;
        view = ((Activity) context).getLayoutInflater().inflate(layoutId, null);
        bindListener(view, clickListener);
    }

    /**
     * 读取双精度输入值
     *
     * @param editText 表格控件
     * @return 表格数据转换成的数字
     */
    public double readDouble(EditText editText) {
        return readDouble(editText, true);
    }

    /**
     * 读取双精度输入值
     *
     * @param editText    表格控件
     * @param requestValue <code>boolean</code>是否需要提示输入值
     * @return 表格数据转换成的数字
     */
    public double readDouble(EditText editText, boolean requestValue) {
        String temp = editText.getText().toString();
        // Empty text, a lone sign or a dot fail the parse. For example, "" or "-" returns 0 and,
        // when requestValue is true, toasts the field's hint, while "3.5" returns 3.5.
        if (!isNumber(temp)) {
            if (requestValue)
                showToast(editText.getHint());
            return 0;
        }
        return Double.parseDouble(temp);
    }

    /**
     * 是否是数字：空的文本，或者只有符号、小数点的文本都不是
     *
     * @param text 输入的文本
     * @return <code>boolean</code>Double.parseDouble能否读取
     */
    public static boolean isNumber(String text) {
        // The parse itself is the test; Double.parseDouble trims surrounding whitespace, so " 2 "
        // counts as a number.
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 获得当前界面
     *
     * @return Android的官方视图
     */
    public View getView() {
        return view;
    }

    /**
     * View点击事件
     */
    public abstract void onViewClicked(int viewId);

    public abstract void bindListener(View view, View.OnClickListener clickListener);

    public void showToast(CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示提示内容
     *
     * @param message 提示信息
     */
    public void showAlert(String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("帮助");
        alert.setMessage(message);
        alert.setPositiveButton("确定", null);
        alert.create().show();
    }

    /**
     * Each id must name a Button inside the inflated view; its clicks then arrive at
     * onViewClicked.
     */
    public void bindClicks(int[] resIds) {
        Button button;
        for (int i = 0; i < resIds.length; i++) {
            button = (Button) view.findViewById(resIds[i]);
            button.setOnClickListener(clickListener);
        }
    }

    public class ViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // 响应事件
            onViewClicked(view.getId());
        }

    }
}
