/*
 * A compound input row that inflates a layout with a leading icon, an EditText, clear icons, a
 * show/hide password icon, a captcha image and a get-code text view. setupInputStyle picks one of
 * four configurations by type. Each configuration sets the icon, input mode and hint, and adds a
 * TextWatcher. The watcher updates hasText, shows or hides a clear icon where the type has one,
 * and passes the whole current text to callBack on every change. Callers reach the EditText, the
 * captcha image and the get-code view through the getters and attach their own click handling.
 * Each setupInputStyle call adds one more watcher, so repeated calls stack watchers.
 */
package com.elrazo.common;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrazo.base.R;

/**
 * 需要自己设置监听
 */
public class CommonInputItem extends LinearLayout {
    private ImageView titleIcon;
    //图片ImageView
    private EditText editText;
    //输入文字EditText
    private ImageView clearTextIcon;
    private ImageView clearPasswordIcon;
    private ImageView hidePasswordIcon;
    /**
     * Starts false to match the masked state set up for type 2. Each tap on the eye icon flips it.
     */
    private boolean passwordVisible = false;
    //监听文本输入的接口
    public TextChangeListener callBack;
    /**
     * Set from the count of characters inserted by the latest edit, not from the length of the
     * whole field.
     */
    private boolean hasText;
    private ImageView verifyImg;
    private TextView verifyTextView;


    public CommonInputItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        /**
         * 1 文字输入类型 2 密码输入类型
         */
        LayoutInflater.from(context).inflate(R.layout.common_input_item, this);
        titleIcon = findViewById(R.id.title_icon);
        editText = findViewById(R.id.edittext);
        clearTextIcon = findViewById(R.id.img_cleartext_notpwd);
        clearPasswordIcon = findViewById(R.id.img_cleartext_ispwd);
        hidePasswordIcon = findViewById(R.id.img_hidepassword);
        verifyImg = findViewById(R.id.verify_img);
        verifyTextView = findViewById(R.id.tv_getverify);

    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns the get-code TextView, not the field's contents. Read the typed text through
     * getEditText instead.
     */
    public TextView getText() {
        return verifyTextView;
    }

    public ImageView getVerifyImg() {
        return verifyImg;
    }

    /**
     * 监听文本输入的接口
     */
    public interface TextChangeListener {
        void onTextChange(String text);
    }

    /**
     * Can be set before or after setupInputStyle, because the watchers read callBack at the moment
     * of each change.
     */
    public void setCallBack(TextChangeListener listener) {
        this.callBack = listener;
    }

    /**
     * Setting text programmatically fires any installed watcher, so the clear icon and callBack
     * update just as they do for typing.
     */
    public void setEdittext(String string) {
        editText.setText(string);

    }

    public void setTestText(String string) {
        editText.setText(string);
    }

    /**
     * 根据类型设置图标、提示文字和输入监听
     *
     * @param type 1 文字 2 密码 3 图片验证码 其他 获取验证码
     */
    public void setupInputStyle(int type, int iconSource, String hint) {
        // Type 1 is a plain text field with a clear icon that keeps its space when hidden.
        if (type == 1) {
            titleIcon.setImageResource(iconSource);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setHint(hint);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // count is the number of characters this edit inserted. For example, deleting
                    // one character from "ab" gives count 0, so the clear icon hides and hasText
                    // becomes false even though "a" is still in the field.
                    if (count > 0) {
                        hasText = true;
                        clearTextIcon.setVisibility(View.VISIBLE);
                        // A new click listener is set on every insert and replaces the previous
                        // one. All of them do the same thing.
                        clearTextIcon.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing fires onTextChanged again with count 0, which also
                                // sends "" to callBack.
                                editText.setText("");
                                hasText = false;
                                // INVISIBLE keeps the icon's layout space, unlike the GONE used in
                                // the password branch.
                                clearTextIcon.setVisibility(View.INVISIBLE);
                            }
                        });
                    } else {
                        hasText = false;
                        clearTextIcon.setVisibility(View.INVISIBLE);
                    }
                    if (callBack != null) {
                        callBack.onTextChange(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else if (type == 2) {
            titleIcon.setImageResource(iconSource);
            // Masking is done with a transformation method, so the input type is left unchanged
            // here.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setHint(hint);
            // The eye icon starts in its hidden state to match the masked text.
            hidePasswordIcon.setImageResource(R.drawable.hide);
            hidePasswordIcon.setVisibility(View.VISIBLE);

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (count > 0) {
                        hasText = true;
                        clearPasswordIcon.setVisibility(View.VISIBLE);
                        clearPasswordIcon.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editText.setText("");
                                hasText = false;
                                // GONE removes the password clear icon from layout when hidden, so
                                // the row can reflow.
                                clearPasswordIcon.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        hasText = false;
                        clearPasswordIcon.setVisibility(View.GONE);
                    }
                    if (callBack != null) {
                        callBack.onTextChange(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Each tap switches between plain and masked display and swaps the icon to match. The
            // typed text is kept.
            hidePasswordIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    passwordVisible = !passwordVisible;

                    if (passwordVisible) {
                        hidePasswordIcon.setImageResource(R.drawable.nohide);
                        editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        hidePasswordIcon.setImageResource(R.drawable.hide);
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                }
            });
        } else if (type == 3) {
            // Type 3 is numeric input with the captcha image shown. There is no clear icon, and
            // the caller loads the image through getVerifyImg.
            titleIcon.setImageResource(iconSource);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setHint(hint);
            verifyImg.setVisibility(View.VISIBLE);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    String log = "beforeTextChanged:" + s + "-" + start + "-" + count + "-" + after;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String log = "onTextChanged:" + s + "--" + start + "-" + before + "-" + count;
                    // This type only records hasText and forwards the text. No icons change while
                    // typing.
                    if (count > 0) {
                        hasText = true;
                    } else {
                        hasText = false;
                    }
                    String nullLog = (callBack == null) + "========(mCallBack == null)=====";
                    if (callBack != null) {
                        callBack.onTextChange(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String log = "afterTextChanged=====" + s;
                }
            });
        } else {
            // Any other type value gives numeric input with the get-code text shown. The caller
            // attaches its click handler through getText.
            verifyTextView.setVisibility(View.VISIBLE);
            titleIcon.setImageResource(iconSource);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setHint(hint);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same count rule as above: a deletion always sets hasText false.
                    if (count > 0) {
                        hasText = true;
                    } else {
                        hasText = false;
                    }


                    if (callBack != null) {
                        callBack.onTextChange(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

        }
    }
}
