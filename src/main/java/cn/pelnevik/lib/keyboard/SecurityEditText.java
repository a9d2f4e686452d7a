/*
 * Text field that refuses the copy and cut context-menu actions and keeps every other text action
 * of the base edit text.
 */
package cn.pelnevik.lib.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 安全输入框：账号、密码、验证码等输入内容不能被复制或剪切出去
 */
public class SecurityEditText extends AppCompatEditText {

    public SecurityEditText(Context context) {
        super(context);
    }

    public SecurityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecurityEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.copy || id == android.R.id.cut) {
            // Returning false reports the item unhandled and skips the superclass, so nothing is
            // placed on the clipboard.
            return false;
        }
        return super.onTextContextMenuItem(id);
    }
}
