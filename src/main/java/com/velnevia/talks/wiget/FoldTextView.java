/*
 * Hosts an inflated child layout holding a text view and a toggle label, and folds text longer
 * than three lines so the label can expand or collapse it. initChildrenView must run before
 * setText, because setText and the click handling use the holder built there. After the next
 * layout, setText counts the real lines and, for long text, caps it at three lines and attaches
 * the shared click listener. Each click starts a background thread that sends one message per line
 * step, 20 ms apart, to a handler that changes the line cap and the text. The fields
 * realLineCounts, isExp and text are shared by these steps.
 */
package com.velnevia.talks.wiget;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.talks.R;

/**
 * 1.判断文字行数，超过3行折叠，否则不折叠
 * 2.添加监听事件，实现折叠和展开
 */

public  class FoldTextView extends LinearLayout {


    /**
     * Written by the layout callback in setText; the click threads use it as the end or start of
     * their step loops.
     */
    int realLineCounts=0;//文字真实行数
    int defaultLineCounts=3;//默认行数
    int realHeight=0;

    View myView;
    FoldTextViewHolder mFoldTextViewHolder;
    int foldHeight=0;
    /**
     * True when the whole text is shown; short text sets it true so its label stays hidden and
     * unused.
     */
    boolean isExp=false;
    private String text;
    //动画效果
    final int TEXT_OPEN=1,TEXT_CLOSE=2;

   public FoldTextView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);

    }
    public FoldTextView(Context context){
       super(context);
    }


    public FoldTextView(Context context, AttributeSet attrs){
        super(context, attrs);
    }


    /**
     * Inflates without a parent and adds the view at full width and wrapped height; the layout
     * must contain R.id.tvFold and R.id.ivFold, which the holder looks up from this view.
     */
    public void initChildrenView(int resLayout){

        LayoutInflater mlLayoutInflater=(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        WindowManager.LayoutParams p=new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        myView=mlLayoutInflater.inflate(resLayout, null);
        addView(myView,p);
        mFoldTextViewHolder=new FoldTextViewHolder(this);

    }

    public void setText(String content){
        // Array wrapper so the anonymous listener can change the flag. The listener removes
        // itself after its first layout.
        final boolean[] isFirstLoad={true};//第一次需要设置maxline
        // String concatenation turns a null content into the text "null"; the handler restores the
        // full text from this copy on expand.
        this.text = "" + content;
        // An earlier long text left the cap at three lines; lift it so the new text is counted
        // in full.
        mFoldTextViewHolder.tvFold.setMaxLines(Integer.MAX_VALUE);
        mFoldTextViewHolder.tvFold.setText(content);
        mFoldTextViewHolder.tvFold.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(!isFirstLoad[0]){
                    return;
                }
                // Read inside the global layout callback so the count reflects the text already
                // laid out at the view's real width.
                realLineCounts=mFoldTextViewHolder.tvFold.getLineCount();//获取真实行数

                if(realLineCounts>defaultLineCounts){//超过三行显示三行设置折叠按钮逻辑
                    mFoldTextViewHolder.tvFold.setMaxLines(defaultLineCounts);//设置最大行数
                    //测量3行时的高度
                    mFoldTextViewHolder.tvFold.measure(MeasureSpec.UNSPECIFIED,MeasureSpec.UNSPECIFIED);
                    foldHeight=mFoldTextViewHolder.tvFold.getMeasuredHeight();
                    //设置折叠按钮可见
                    mFoldTextViewHolder.ivFold.setVisibility(View.VISIBLE);
                    mFoldTextViewHolder.tvFold.setOnClickListener(FoldOnclick);
                    mFoldTextViewHolder.ivFold.setOnClickListener(FoldOnclick);
                    // a text set after an earlier one was expanded starts folded too
                    mFoldTextViewHolder.ivFold.setText("展开");
                    isExp=false;//默认收起
                }else{
                    mFoldTextViewHolder.ivFold.setVisibility(View.GONE);
                    isExp=true;
                }
                if(isFirstLoad[0]){

                    //根据文字行数设置折叠按钮显示文字内容
                    mFoldTextViewHolder.ivFold.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(realLineCounts>defaultLineCounts) {
                                //设置文本内容
                                mFoldTextViewHolder.tvFold.setText(getSubString(mFoldTextViewHolder.tvFold,content,3));
                            }
                        }
                    },100);
                }
                isFirstLoad[0] =false;
                // Removing the listener keeps later layouts, such as those caused by the handler's
                // setMaxLines calls, from recounting lines.
                mFoldTextViewHolder.tvFold.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    //折叠按钮handler
    Handler mHander=new Handler() {
        WindowManager.LayoutParams layoutParma;
        @Override
        public void handleMessage(Message msg) {
            // The click threads box the current step's line count into obj.
            int lines = (Integer) msg.obj;
            switch (msg.what) {
                case TEXT_OPEN:
                    mFoldTextViewHolder.tvFold.setMaxLines(lines);
                    mFoldTextViewHolder.tvFold.setText(text);//展开所有文字
                    mFoldTextViewHolder.ivFold.setText("收起");
                    //全部显示
                    break;
                case TEXT_CLOSE:
                    mFoldTextViewHolder.tvFold.setMaxLines(lines);
                    // Collapsing swaps in the shortened text from getSubString, while expanding
                    // restores the full stored text.
                    mFoldTextViewHolder.tvFold.setText(getSubString(mFoldTextViewHolder.tvFold,text,3));
                    mFoldTextViewHolder.ivFold.setText("展开");
                    //前三行
                    break;
            }
        }
    };
    //点击折叠展开事件
    OnClickListener FoldOnclick = new OnClickListener() {
        @Override
        public void onClick(View view) {
            //收起
            if (isExp) {
                // Runs off the main thread so the sleeps do not block the interface; the handler
                // applies each step on the thread whose looper it was bound to at construction.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int lines = realLineCounts;
                        // Post-decrement sends the values below the real count; with
                        // realLineCounts 6 it sends 5, 4 and then 3.
                        while (lines-- > defaultLineCounts) {
                            Message msg = Message.obtain();
                            msg.what = TEXT_CLOSE;
                            msg.obj = lines;
                            mHander.sendMessage(msg);
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }).start();
                // Flipped as soon as the thread starts, not when it finishes, so a second click
                // during the animation starts the other direction.
                isExp = false;// 关闭

            }else{//展开
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int lines = defaultLineCounts;
                        // Post-increment sends the values above the default; with realLineCounts 6
                        // it sends 4, 5 and then 6.
                        while (lines++ < realLineCounts) {
                            Message msg = Message.obtain();
                            msg.what = TEXT_OPEN;
                            msg.obj = lines;
                            mHander.sendMessage(msg);
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).start();
                isExp = true;//打开
            }
        }
    };

    /**
     * ivFold is a TextView acting as the toggle label, with tvFold holding the body text.
     */
    static class FoldTextViewHolder{
        TextView tvFold,ivFold;

        public FoldTextViewHolder(View itemView) {
            tvFold = itemView.findViewById(R.id.tvFold);
            ivFold = itemView.findViewById(R.id.ivFold);

        }
    }

    /**
     * 获取textview最大截取长度
     *获取原理：watch.measureText(str)measureText(String text)
     * Return the advance widths for the characters in the string.
     * 返回字符串中字符的宽度
     * @param textView   要截取的文字需要显示的视图
     * @param text  要截取的文字
     * @param lines 最大行数
     * @return
     */
    private String getSubString(TextView textView, String text,int lines) {
        Paint watch = textView.getPaint();
        float width = textView.getWidth(); //像素

        // Ratio of the text's single-line pixel width to the view width. For example, 1000 px of
        // text in a 200 px view gives 5, so a 100-character text keeps 100 / 5 * 2.5 = 50
        // characters plus "...". A width of zero makes the ratio infinite and the result just
        // "...".
        float fontSize = watch.measureText(text) / width;    //比例

        if (fontSize > 2.5) {   //超过2.5倍宽度时截取
            double limit = text.length() /fontSize * 2.5;
            return text.substring(0, (int) limit) + "...";
        }

        return text;
    }



}
