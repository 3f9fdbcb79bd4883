/*
 * Builds the picture viewer: a control panel with paging and zoom buttons, a page label, and a
 * ZoomImageView that draws one decoded resource at a time. Image touches go to a GestureDetector,
 * where a double tap toggles 2x zoom and fast horizontal flings change page, while drags pan the
 * image and are clamped on release. Buttons page or zoom in 10% steps. Touching the control area
 * shows the panel and starts or resets a countdown on a background thread, whose end hides the
 * panel through a UI-thread handler; hideCountdown is the shared state, guarded by hideTask's
 * monitor.
 */
package com.braberia.app.basic;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braberia.app.wireman.R;

// 包含了PictureActivity里整个布局的组件
public class PictureView extends RelativeLayout {

    private TextView paginationView;// 页码标签

    private RelativeLayout controlLayout; // 控制面板区域

    private RelativeLayout controlSetLayout;// 控制面板组

    private RelativeLayout viewLayout;// 图形区域面板

    private ZoomImageView imageView;// 图片绘制View

    GestureDetector gestureDetector; // 图片手势检测工具类

    private int[] pictures; // 图片资源

    private int currentIndex = 0;// 当前页码

    /**
     * Zoom percentage for the buttons, divided by 100 to give the scale ratio; double taps reset
     * it to 100 or 200.
     */
    private float zoom = 100;// 默认是100%

    /**
     * Its monitor guards hideCountdown: showControls locks it explicitly and countDown is
     * synchronized on this same instance.
     */
    private DelayedHideTask hideTask = new DelayedHideTask();// 隐藏任务

    /**
     * Created with the view on the UI thread, so its messages are handled there and may change
     * view visibility.
     */
    private HideHandler hideHandler = new HideHandler();// 隐藏处理器

    /**
     * Also serves as the running flag: 0 or more means a hide thread is still looping.
     */
    private int hideCountdown = -1;// 隐藏计数器, -1表示隐藏任务未运行

    /**
     * The context must be an Activity for inflation. Loading the image and showing the controls
     * come last, after every view they use has been found.
     */
    public PictureView(Context context, int[] pictures, int index) {
        super(context);
        this.pictures = pictures;
        this.currentIndex = index;
        // 取得视图
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.picture_layout, null);
        // 添加布局
        addView(view);

        controlLayout = (RelativeLayout) view.findViewById(R.id.pictureControlLayout);
        controlSetLayout = (RelativeLayout) view.findViewById(R.id.pictureControlSetLayout);
        controlLayout.setOnTouchListener(new ControlTouchListener(this));
        viewLayout = (RelativeLayout) view.findViewById(R.id.viewRelativeLayout);

        // 点击事件
        view.findViewById(R.id.pictureUpButton).setOnClickListener(new ControlClickListener());
        view.findViewById(R.id.pictureDownButton).setOnClickListener(new ControlClickListener());
        view.findViewById(R.id.zoomInButton).setOnClickListener(new ControlClickListener());
        view.findViewById(R.id.zoomOutButton).setOnClickListener(new ControlClickListener());

        // 图片页码标签
        paginationView = (TextView) findViewById(R.id.paginationTextView);
        // 取得GestureDetector实例用于检测用户操作
        gestureDetector = new GestureDetector(context, new PictureGestureListener());
        // 图片展示的实例
        imageView = new ZoomImageView(context);
        // 开启长按检测
        imageView.setLongClickable(true);
        // The image's own onTouchEvent panning runs only when the detector does not report the
        // touch as handled.
        imageView.setOnTouchListener(new GestureTouchListener(this));
        // 把图片展示面板加入图形区域面板
        viewLayout.addView(imageView);
        // 加载图片
        refreshImage();
        // 显示控制面板
        showControls();
    }

    /**
     * 解码图片资源
     *
     * @param resources 资源描述符
     * @param resId     资源编号
     * @return 图片实体
     */
    private Bitmap loadBitmap(Resources resources, int resId) {
        return ResourceBitmapLoader.loadRawBitmap(resources, resId);
    }

    /**
     * 显示下一张图片
     */
    private void showNext() {
        if (pictures != null) {
            // Paging stops at the last picture and never wraps; setBitmap returns the image to its
            // unzoomed, unscrolled state.
            if (currentIndex < (pictures.length - 1)) {
                currentIndex++;
                imageView.setBitmap(loadBitmap(imageView.getResources(), pictures[currentIndex]));
                updatePagination();
            }
        }
    }

    /**
     * 显示上一张图片
     */
    private void showPrevious() {
        if (pictures != null) {
            if (currentIndex > 0) {
                currentIndex--;
                imageView.setBitmap(loadBitmap(imageView.getResources(), pictures[currentIndex]));
                updatePagination();
            }
        }
    }

    /**
     * 显示控制面板
     */
    final void showControls() {
        // 显示控制面板
        controlSetLayout.setVisibility(View.VISIBLE);
        // Locking hideTask pairs with the synchronized countDown, so a reset and a decrement never
        // interleave.
        synchronized (hideTask) {
            // A thread still looping picks up the reset value on its next decrement, so no second
            // thread is started.
            if (hideCountdown >= 0) {
                // 隐藏任务仍在运行, 重置隐藏计数器
                hideCountdown = 3;
            } else {
                // From 3 the loop decrements to 2, 1 and 0, sleeping a second after each, then
                // fails at 0 leaving -1, so the panel hides about three seconds after the last
                // touch.
                hideCountdown = 3;
                // 启动子任务
                new Thread(hideTask).start();
            }
        }
    }

    /**
     * 更新页码显示
     */
    private void updatePagination() {
        // Shown 1-based: index 0 of 5 pictures reads "1/5".
        paginationView.setText((currentIndex + 1) + "/" + pictures.length);
    }

    protected void refreshImage() {
        if (pictures != null && currentIndex < pictures.length) {
            imageView.setBitmap(loadBitmap(imageView.getResources(), pictures[currentIndex]));
            updatePagination();
        }
    }

    public class PictureGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Toggles between the source image and a 2x copy. Setting zoom to 200 or 100 lets the
            // buttons continue from the matching percentage.
            if (imageView.isSource) {
                imageView.zoom(2);
            } else {
                imageView.reset();
            }
            zoom = imageView.isSource ? 100 : 200;
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (imageView.isSource) {
                // Flings change page only while the image is unzoomed. A leftward fling faster
                // than 2800 pixels per second shows the next picture and a rightward one the
                // previous; slower flings are ignored.
                if (velocityX < -2800) {
                    showNext();
                } else if (velocityX > 2800) {
                    showPrevious();
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    /**
     * Draws the source bitmap or its scaled copy at offsetX, offsetY. At 0 the image's top-left
     * meets the view's top-left; negative offsets scroll it left or up.
     */
    public class ZoomImageView extends View {
        private Bitmap sourceBitmap;
        private Bitmap zoomedBitmap;
        private float offsetX, offsetY;// 图片移动偏移距离
        private float lastX, lastY;// 最后一次的位置
        /**
         * True while the unscaled source is shown; it picks the bitmap for drawing and clamping,
         * and enables fling paging.
         */
        private boolean isSource = true;

        public ZoomImageView(Context context) {
            super(context);
        }

        /**
         * No bounds apply while dragging; clampOffset corrects the offsets when the finger lifts.
         */
        private void scrollBy(float distanceX, float distanceY) {
            offsetX += distanceX;
            offsetY += distanceY;
            invalidate();
        }

        /**
         * Past the left or top edge the offset returns to 0; past the right or bottom it aligns
         * the far edge with the view. For a 1500-pixel bitmap in a 1000-pixel view, offsetX -700
         * becomes -500, and a bitmap narrower than the view always snaps to 0.
         */
        private void clampOffset() {
            Bitmap bitmap;
            if (isSource) {
                bitmap = sourceBitmap;
            } else {
                bitmap = zoomedBitmap;
            }
            // 横向移动边界检查
            if (isAtLeftEdge()) {
                offsetX = 0;
            } else if (isAtRightEdge()) {
                if (bitmap.getWidth() > this.getWidth()) {
                    offsetX = 0 - (bitmap.getWidth() - this.getWidth());
                } else {
                    offsetX = 0;
                }
            }
            // 纵向移动边界检查
            if (isAtTopEdge()) {
                offsetY = 0;
            } else if (isAtBottomEdge()) {
                if (bitmap.getHeight() > this.getHeight()) {
                    offsetY = 0 - (bitmap.getHeight() - this.getHeight());
                } else {
                    offsetY = 0;
                }
            }

            invalidate();
        }

        /**
         * 是否已滚动最下层
         */
        private boolean isAtBottomEdge() {
            if (isSource) {
                if (0 - offsetY > sourceBitmap.getHeight() - getHeight()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (0 - offsetY > zoomedBitmap.getHeight() - getHeight()) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        /**
         * 是否已滚动到最左层
         */
        private boolean isAtLeftEdge() {
            return (offsetX > 0);
        }

        /**
         * 是否已滚动最右层
         */
        private boolean isAtRightEdge() {
            if (isSource) {
                if (0 - offsetX > sourceBitmap.getWidth() - getWidth()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (0 - offsetX > zoomedBitmap.getWidth() - getWidth()) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        /**
         * 是否已滚动到最上层
         */
        private boolean isAtTopEdge() {
            return (offsetY > 0);
        }

        public void reset() {
            isSource = true;
            offsetX = 0;
            offsetY = 0;
            this.invalidate();
        }

        /**
         * Always scales the source rather than the current copy, so ratios do not compound. Even a
         * ratio of 1 sets isSource false, which blocks fling paging until reset or a new picture.
         */
        public void zoom(float ratio) {
            isSource = false;
            Matrix matrix = new Matrix();
            matrix.postScale(ratio, ratio);
            zoomedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
            offsetX *= ratio;
            offsetY *= ratio;
            this.invalidate();
        }

        public boolean getIsSource() {
            return isSource;
        }

        /**
         * 彻底更新UI界面
         */
        @Override
        protected void onDraw(Canvas canvas) {
            // Filling white first keeps the areas the bitmap does not cover white.
            Paint paint = new Paint();
            paint.setColor(Color.WHITE); // 设置背景颜色
            canvas.drawColor(Color.WHITE);
            Bitmap bitmapToDraw;
            if (isSource) {
                bitmapToDraw = sourceBitmap;
            } else {
                bitmapToDraw = zoomedBitmap;
            }
            canvas.drawBitmap(bitmapToDraw, offsetX, offsetY, paint);
        }

        @Override
        protected void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
            super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                // DOWN only records the start point below, so the first MOVE measures from where
                // the finger landed.
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    scrollBy(event.getX() - lastX, event.getY() - lastY);
                    break;
                case MotionEvent.ACTION_UP:
                    // Clamps on release and returns before storing a position; the next DOWN sets
                    // it again.
                    clampOffset();
                    return true;
                default:
                    return true;
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }

        /**
         * 设置图片
         *
         * @param bitmap 图片实体
         */
        public void setBitmap(Bitmap bitmap) {
            // Both references start as the same bitmap, so drawing looks the same until zoom makes
            // a scaled copy.
            this.sourceBitmap = bitmap;
            this.zoomedBitmap = bitmap;
            isSource = true;
            offsetX = 0;
            offsetY = 0;
            this.invalidate();
        }
    }

    /**
     * 控制面板点击事件
     */
    private class ControlClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.pictureUpButton:
                    showPrevious();
                    break;
                case R.id.pictureDownButton:
                    showNext();
                    break;
                case R.id.zoomInButton:
                    // From 100, one zoom-in gives 110 and a ratio of 1.1.
                    zoom += 10;
                    imageView.zoom(zoom / 100);
                    break;
                case R.id.zoomOutButton:
                    // Zoom-out stops at 10%, so the ratio never drops below 0.1.
                    if (zoom > 10) {
                        zoom -= 10;
                        imageView.zoom(zoom / 100);
                    }
                    break;
            }
        }
    }

    /**
     * 控制面板隐藏计数器
     */
    private class DelayedHideTask implements Runnable {
        /**
         * Runs on its own thread and sleeps a second after each positive count. It then posts
         * message 1 to hideHandler instead of changing views from this thread.
         */
        @Override
        public void run() {
            // 每秒递减一次，计数结束后隐藏
            while (countDown()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            Message msg = Message.obtain();
            msg.what = 1;
            hideHandler.sendMessage(msg);
        }

        // 计数在锁内递减, 与showControls的重置互不穿插; 结束时计数为-1
        private synchronized boolean countDown() {
            // Post-decrement: tests the value before decrementing, so a count of 0 returns false
            // and leaves -1.
            return (hideCountdown--) > 0;
        }
    }

    private class HideHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            //设置隐藏, 除非此后的触摸已重新开始计数
            if (hideCountdown < 0) {
                // A touch that started a new countdown after this message was sent leaves the
                // counter at 0 or more, which keeps the panel visible.
                controlSetLayout.setVisibility(View.INVISIBLE);
            }
            super.handleMessage(msg);
        }
    }

}
