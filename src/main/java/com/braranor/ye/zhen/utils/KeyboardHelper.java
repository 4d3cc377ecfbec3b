/*
 * Drives a custom on-screen keyboard view for one EditText, turning key codes into edits:
 * inserting the code as a character, deleting before the cursor, moving the cursor, flipping
 * letter case and hiding the view. Either constructor binds a keyboard and the shared keyListener
 * to the view; the first loads the keyboard from R.xml.b and finds the view in the Activity.
 * setInputMode picks the length rules that insertions obey. setCloseListener must be called before
 * key code -3 is pressed, since onKey calls the listener directly.
 */
package com.braranor.ye.zhen.utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.braranor.ye.zhen.view.MyKeyboardView;
import com.usmeew.ume.R;

import java.util.List;

/** 
* 自定义键盘辅助类
*/ 
public class KeyboardHelper {
	   /* 保存关闭类型的回调 */  
    private CloseListener mCloseListener;  
  
    /*保存输入控件*/  
    private EditText editText;  
    private Keyboard keyboard;
    private MyKeyboardView keyboardView;  
  
    /* 上下文 */
    private Context mContext;  
    
    public static int densityDpi=160;
	public static float density=1.0f;  

	public static int lastKeyCode = -1;
	public static int pendingKey = -1;
	public static int lastCursor= -1;
	public static int lastPosition= -1;
  
    /** 
     * 关闭监听，用户按下关闭按键时执行onClose()方法
     */  
    public interface CloseListener {  
        /*关闭键按下时回调*/  
        void onClose();  
    }  
  
    
    public KeyboardHelper(Context ctx, EditText edit){  
        mContext = ctx;  
        editText = edit;  
          
        keyboard = new Keyboard(mContext,R.xml.b);  
        try{  
        	// The cast needs ctx to be an Activity whose layout contains R.id.nl; any exception
        	// during setup is caught and only logged.
        	keyboardView=((Activity) ctx).findViewById(R.id.nl); 
			keyboardView.setContext(mContext);
			
			keyboardView.setKeyboard(keyboard);
			keyboardView.setEnabled(true);
			keyboardView.setPreviewEnabled(true);
			keyboardView.setOnKeyboardActionListener(keyListener);
        } catch(Exception e){  
            TakeoutLog.logError("////////////keyboardView init failed!");  
        }  
    }  
      
    /**
     * Flips uppercase and rewrites each letter key in place, changing its label and shifting its
     * first code by 32, the ASCII distance between cases, e.g. 'a' (97) becomes 'A' (65).
     */
    private void toggleCase()  
    {  
        List<Keyboard.Key> keys = keyboard.getKeys();  
        if (uppercase)  
        {  
        	uppercase = false;
            for (Keyboard.Key key : keys) {  
                if (key.label != null && isLetter(key.label.toString())) {  
                    key.label = key.label.toString().toLowerCase();  
                    key.codes[0] = key.codes[0] + 32;  
                }  
            }  
        } else {  
        	uppercase = true;
            for (Keyboard.Key key : keys) {  
                if (key.label != null && isLetter(key.label.toString())) {  
                    key.label = key.label.toString().toUpperCase();  
                    key.codes[0] = key.codes[0] - 32;  
                }  
            }  
        }  
    }  
      
    /**
     * 键盘大小写切换
     */ 
    public boolean uppercase = false;  
      
    /*是否是数字及符号*/  
    public boolean symbolMode = false;  
    private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener()  
    {   
    	public void onKey(int primaryCode, int[] keyCodes){  
          
            /*获取输入内容*/  
            Editable editable = editText.getText();  
            // Every edit below inserts or deletes at the selection start, so a typed character
            // lands at the cursor.
            int start = editText.getSelectionStart();  
            if (primaryCode == -3)  
            {  
                /*点击的是关闭按键*/  
                mCloseListener.onClose();  
            } else if (primaryCode == -5){  
                /*点击的是退格键*/  
                if (editable != null && editable.length() > 0)  
                {  
                    if (start > 0)  
                    {  
                        // Removes the single character before the cursor; at position 0 nothing is
                        // deleted.
                        editable.delete(start - 1, start);  
                    }  
                }  
            } else if (primaryCode == Keyboard.KEYCODE_SHIFT)  
            {  
                /*点击的是切换键*/  
                toggleCase();  
                // The same Keyboard object is set again after its keys were changed in place, so
                // the view redraws the new labels.
                keyboardView.setKeyboard(keyboard);  
            } else if (primaryCode == -2) {  
                /*切换符号模式*/ 
                if (symbolMode){  
                    symbolMode = false;  
                    keyboardView.setKeyboard(keyboard);  
                } else {  
                	symbolMode= true;  
                }  
            } else if (primaryCode == 57419) {  
                // Keys 57419 and 57421 move the cursor one step left or right, kept within 0 and
                // the text length.
                if (start > 0){  
                	editText.setSelection(start - 1);  
                }  
            } else if (primaryCode == 57421) {  
                if (start < editText.length()){  
                	editText.setSelection(start + 1);  
                }  
            } else {  
                switch(primaryCode){  
                case 46:{ //.  
                    String inputvalue = editText.getText().toString();  
                    // A dot is accepted only in MODE_DECIMAL, only if the text has none yet and at
                    // most 7 characters, e.g. "1234567" may become "1234567." but "12345678" may
                    // not.
                    if (inputMode == MODE_DECIMAL && !editText.getText().toString().contains(".") && inputvalue.length() <= 7){  
                    	editable.insert(start, Character.toString((char) primaryCode));  
                    }  
                }  
                break;  
                
                case 57443:{ //箭头键closeup
                	TakeoutLog.logError("//////////////click null");
                }
                break;
                  
                case 57444:{ //箭头键closedown
                	TakeoutLog.logError("//////////////click null");
                } 
                break;
                 
                case 57445:
                case 57446:{ //箭头键closeright
                	TakeoutLog.logError("//////////////click null");
                }  
                break;
                  
                case 57440:{ //停止
                    // This key only hides the keyboard view; the close listener is not called.
                    hideKeyboard();  
                } 
                break;
                  
                default:{ 
                    String txt = editText.getText().toString();

                    // Key codes reach the text by a cast to char; any mode other than the two
                    // constants, including the initial -1, inserts without a limit.
                    switch (inputMode){  
                    case MODE_INTEGER: { 
                        // An insert happens only while the text is shorter than 7, so integer mode
                        // holds at most 7 characters.
                        if (txt.length() < 7){  
                        	editable.insert(start, Character.toString((char) primaryCode));  
                        }  
                    }
                    break;  
                    case MODE_DECIMAL: { 
                    	
                        // The length limit is 7 without a dot and 10 with one, and at most one
                        // digit may already follow the dot: "12.3" accepts a digit (4-1-2 = 1),
                        // while "12.34" gives 2 and rejects every further key, wherever the cursor
                        // is.
                        if ((!txt.contains(".") || txt.length() - 1 - txt.indexOf(".") <= 1) //. 之后只能有一个数字
                        		&& txt.length() < (txt.contains(".") ? 10 : 7)){  
                        	editable.insert(start, Character.toString((char) primaryCode));  
                        }  
                    } 
                    break;  
                    default: editable.insert(start, Character.toString((char) primaryCode));  
                    }  
                }  
                }  
            }  
        }  
          
        //以下回调不做处理
        public void onRelease(int primaryCode) {  }  
        public void onPress(int i) {}  
        public void onText(CharSequence arg0) {} 
        public void swipeDown() {}  
        public void swipeLeft() {}  
        public void swipeRight() {}  
        public void swipeUp() {}   
    };  
  
      
    /** 显示键盘 */  
    public void showKeyboard(){  
        int visibility = keyboardView.getVisibility();  
        if (visibility == View.GONE || visibility == View.INVISIBLE)  
        	keyboardView.setVisibility(View.VISIBLE);  
    }  
  
      
    /** 
     * @return 键盘是否可见
     */
    public boolean isKeyboardVisible(){  
        return keyboardView.getVisibility() == View.VISIBLE;  
    }  
    /** 隐藏键盘 */  
    public void hideKeyboard(){  
        int visibility = keyboardView.getVisibility();  
        // Hiding uses INVISIBLE, so the view keeps its layout space, and isKeyboardVisible reports
        // false for it.
        if (visibility == View.VISIBLE)  
        	keyboardView.setVisibility(View.INVISIBLE);  
    }  
      
    /** 
     * @Description 设置 mCloseListener
     * @param mCloseListener mCloseListener
     */
    public void setCloseListener(CloseListener mCloseListener) {
        this.mCloseListener = mCloseListener;
    }


    /*输入模式*/  
    private int inputMode = -1;  
    /*最大长度*/  
    private int maxValue = 100;  
    /*整数输入模式*/  
    public final static int MODE_INTEGER = 1;  
    /*小数输入模式*/  
    public final static int MODE_DECIMAL = 2;  
    public void setInputMode(int mode){  
        this.inputMode = mode;  
    }  
    public MyKeyboardView getKeyboardView(){  
        return keyboardView;  
    }  
    private boolean isLetter(String word)  
    {  
        String wordtemp = word;  
        // Lowercases the label and checks that it occurs within the alphabet string, so a single
        // letter of either case matches.
        if("abcdefghijklmnopqrstuvwxyz".indexOf(wordtemp.toLowerCase()) > -1) {  
            return true;  
        }  
        return false;  
    }
    
    
    /**
     * @param mKeyBoardView 键盘View
     * @param editText1 输入控件
     * @param keyboard1 键盘
     * @param mContext 上下文
     */
    public KeyboardHelper(MyKeyboardView mKeyBoardView,
			EditText editText1, Keyboard keyboard1, 
			Context mContext){
		// Same setup as the first constructor but with a view and keyboard supplied by the caller,
		// so no Activity lookup is needed; setup exceptions are likewise only logged.
		this.mContext=mContext;
		this.editText=editText1;
		this.keyboard=keyboard1;
		try{
			this.keyboardView=mKeyBoardView;
			this.keyboardView.setContext(mContext);//给键盘View添加Context
			/*设置键盘*/
			this.keyboardView.setKeyboard(keyboard);
			this.keyboardView.setEnabled(true);
			this.keyboardView.setPreviewEnabled(true);
			/*设置键盘按键监听器*/
			this.keyboardView.setOnKeyboardActionListener(keyListener);
		}catch(Exception e){
			TakeoutLog.logError("///////////////keyboardView init failed!");
		}
	}
    
}
