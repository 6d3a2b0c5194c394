/*
 * A LinearLayout that draws one rounded pill per page for a ViewPager. Each pill is
 * indicatorHeight wide except the current one, which is indicatorWidth wide, and during a scroll
 * the extra width slides from the current pill to the next in proportion to positionOffset. Sizes
 * and colours come from styleable attributes over dp defaults. bindViewPager sets the pill count
 * from the title list, sizes the view and registers a CuteIndicatorPageListener. onDraw reads
 * currentPosition and positionOffset, which only the static setters change, and those setters do
 * not invalidate the view.
 */
package com.dranotia.fochier.fochierproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.trade.hk.R;
import com.dranotia.fochier.fochierproject.bean.home.RecommendTitleBean;

import java.util.List;

import app.ui.CuteIndicatorPageListener;

public class CuteIndicator extends LinearLayout {

    // 当前indicator的宽度
    private float indicatorWidth;

    // indicator的高度
    private float indicatorHeight = 0f;

    // indicator之间的间隔
    private float indicatorGap = 0f;

    // indicator阴影的半径
    private float shadowRadius = 0f;

    // indicator的颜色, 默认白色
    private int indicatorColor = Color.WHITE;

    // shadow的颜色, 默认是半透明黑色
    private int shadowColor = 0x88000000;

    // 是否启用
    private boolean enabled = true;

    // 是否显示indicator的阴影
    private boolean shadowEnabled = true;

    //　当前indicator的位置
    private int currentPosition;

    // 当前的偏移位置
    private float positionOffset;

    // indicator的数量
    private int pageCount;

    // 绘制的矩形
    private RectF rect;

    // 画笔
    private Paint paint;

    public CuteIndicator(Context context) {
        this(context, null);
    }

    public CuteIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CuteIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    /**
     * 初始化属性
     */
    private void initAttributes(AttributeSet attrs, int defStyle) {
        // init properties
        rect = new RectF();
        // Defaults are pixel values computed from dp; getDimension below returns attribute values
        // already in pixels.
        indicatorWidth = dpToPx(20f);
        indicatorHeight = dpToPx(10f);
        indicatorGap = dpToPx(5f);
        shadowRadius = dpToPx(2f);

        // indicator容器需要绘制
        setWillNotDraw(false);

        // 属性解析
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.CuteIndicator, defStyle, 0);
        indicatorColor = typedArray.getColor(R.styleable.CuteIndicator_indicatorColor, indicatorColor);
        shadowColor = typedArray.getColor(R.styleable.CuteIndicator_shadowColor, shadowColor);
        indicatorWidth = typedArray.getDimension(R.styleable.CuteIndicator_indicatorWidth, indicatorWidth);
        indicatorHeight = typedArray.getDimension(R.styleable.CuteIndicator_indicatorHeight, indicatorHeight);
        indicatorGap = typedArray.getDimension(R.styleable.CuteIndicator_indicatorGap, indicatorGap);
        shadowRadius = typedArray.getDimension(R.styleable.CuteIndicator_shadowRadius, shadowRadius);
        enabled = typedArray.getBoolean(R.styleable.CuteIndicator_enabled, enabled);
        shadowEnabled = typedArray.getBoolean(R.styleable.CuteIndicator_shadowEnabled, shadowEnabled);
        typedArray.recycle();

        // 如果要画阴影, 那么就关闭硬件加速, 使用软件绘制
        if (shadowEnabled) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // init paint
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(indicatorColor);
        paint.setStyle(Paint.Style.FILL);
        if (shadowEnabled) {
            // The shadow is offset right and down by half its radius, which is why bindViewPager
            // adds shadowRadius to both width and height.
            paint.setShadowLayer(shadowRadius, shadowRadius / 2f, shadowRadius / 2f, shadowColor);
        }
        this.paint = paint;
    }

    /**
     * 绑定ViewPager
     *
     * @param viewPager ViewPager对象
     * @param titleBeanList 页面标题列表, 决定indicator的数量
     */
    public void bindViewPager(ViewPager viewPager, List<RecommendTitleBean> titleBeanList) {
        // The pill count comes from titleBeanList rather than the adapter, so it follows the list
        // size even if the adapter reports a different count.
        if (viewPager.getAdapter() == null) {
            throw new IllegalArgumentException("viewPager adapter not be null");
        }

        pageCount = titleBeanList.size();

        // 根据是否需要显示阴影计算宽高
        if(shadowEnabled) {
            // Needs existing layout params, so the view must already be inflated into or added to
            // a parent. With defaults of 20dp width, 10dp height, 5dp gap and 2dp shadow, four
            // pages give 3 × 15 + 20 + 2 = 67dp wide and 12dp tall, before truncation to int.
            this.getLayoutParams().width = (int) ((pageCount - 1) * (indicatorGap + indicatorHeight) + indicatorWidth + shadowRadius);
            this.getLayoutParams().height = (int) (indicatorHeight + shadowRadius);
        }else {
            this.getLayoutParams().width = (int) ((pageCount - 1) * (indicatorGap + indicatorHeight) + indicatorWidth);
            this.getLayoutParams().height = (int) indicatorHeight;
        }

        // page滚动监听
        viewPager.addOnPageChangeListener(new CuteIndicatorPageListener(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 编辑模式或没有页面时不绘制
        if (isInEditMode() || pageCount == 0) {
            // Skipping when pageCount is 0 covers an indicator that was never bound.
            return;
        }

        // 绘制indicator的位置
        float left;
        float right;

        // 绘制所有
        for (int i = 0, count = pageCount; i < count; i++) {
            // Pills before the current page are plain pills of width indicatorHeight, spaced one
            // step of height plus gap apart.
            if (i < currentPosition) {
                left = (indicatorHeight + indicatorGap) * i;
                right = left + indicatorHeight;
            } else if (i == currentPosition) {
                left = (indicatorHeight + indicatorGap) * i;
                // The current pill shrinks from indicatorWidth to indicatorHeight as
                // positionOffset goes from 0 to 1; with defaults and offset 0.5 on page 1, it
                // spans 15 to 30dp.
                right = left + indicatorHeight + (indicatorWidth - indicatorHeight) * (1 - positionOffset);
            } else if (i == currentPosition + 1) {
                // The next pill starts one gap after the current pill's moving right edge and ends
                // where a wide pill in its slot would end, so it grows as the current one shrinks;
                // the same example gives 35 to 50dp.
                left = (i - 1) * (indicatorGap + indicatorHeight) + indicatorHeight + (indicatorWidth - indicatorHeight) * (1 - positionOffset) + indicatorGap;
                right = i * (indicatorGap + indicatorHeight) + indicatorWidth;
            } else {
                // Later pills sit after one wide pill, shifted right by indicatorWidth minus
                // indicatorHeight; in the example, page 3 spans 55 to 65dp.
                left = (i - 1) * (indicatorHeight + indicatorGap) + indicatorWidth + indicatorGap;
                right = left + indicatorHeight;
            }

            //　设置绘制区间
            rect.left = left;
            rect.top = 0.0F;
            rect.right = right;
            rect.bottom = indicatorHeight;

            if (paint == null) {
                return;
            }

            //　绘制
            canvas.drawRoundRect(rect, indicatorHeight / 2.0F, indicatorHeight / 2.0F, paint);
        }
    }

    /**
     * dp转px
     */
    private float dpToPx(float dpVal) {
        return getContext().getResources().getDisplayMetrics().density * dpVal;
    }

    /**
     * 设置当前位置
     */
    public static int setCurrentPosition(CuteIndicator cuteIndicator, int currentPosition) {
        // Returns the assigned value; nothing is redrawn until the view is invalidated elsewhere.
        return cuteIndicator.currentPosition = currentPosition;
    }

    /**
     * 设置偏移位置
     */
    public static float setPositionOffset(CuteIndicator cuteIndicator, float positionOffset) {
        return cuteIndicator.positionOffset = positionOffset;
    }

    /**
     * 是否可用
     */
    public static boolean isIndicatorEnabled(CuteIndicator cuteIndicator) {
        return cuteIndicator.enabled;
    }

    /**
     * 获取页数
     */
    public static int getPageCount(CuteIndicator cuteIndicator) {
        return cuteIndicator.pageCount;
    }

}
