/*
 * Shows a full-screen, swipeable gallery of the pictures stored for one title, starting at the
 * picture the caller tapped. onCreate reads the title and picture name from the intent, fills
 * parallel lists of file paths and captions from the database helper, and picks the start index.
 * On the pager's first layout its size is recorded and an AsyncTask attaches the adapter. Each
 * page then decodes its file, downsampled to that size. The caption below the pager follows the
 * selected page, so mPicNames and mCaptionNames must stay index-aligned.
 */
package com.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvinor.smedia_sdk.R;
import com.util.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends FragmentActivity
{
    /**
     * Intent extra keys: PIC_TITLE names the gallery and is required, and PIC_NAME is the file
     * name of the picture to open first.
     */
    public static final String  PIC_NAME = "PIC_NAME";
    public static final String  PIC_TITLE = "PIC_TITLE";
    //用来装载要显示的图片地址列表
    protected List<String>      mPicNames = null;
    /**
     * Captions in the same order as mPicNames; page i shows caption i.
     */
    protected List<String>      mCaptionNames = null;
    /**
     * Pager size in pixels, captured on first layout and used as the decode target; zero until
     * then.
     */
    protected int               mPagerWidth = 0;
    protected int               mPagerHeight = 0;
    /**
     * Page shown first; falls back to 0 when the tapped picture is not in the list.
     */
    protected int               mIdx = 0;
    // 底部展示当前图片描述的TextView
    protected TextView          mTvCaption = null;

    private ViewPager           vp = null;
    private ViewPagerAdapter    vpAdapter = null;
    protected GalleryActivity   mInstance = null;

    // 用来记录是否是第一次加载
    private boolean             mLateBind = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        mInstance = this;
        // Requested before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smedia_activity_gallery);
        Intent  intent = getIntent();
        String title = intent.getStringExtra(PIC_TITLE);    // 图集即为标题
        String picName = intent.getStringExtra(PIC_NAME);   // 本次点击的图片名
        vp = findViewById(R.id.pager_gallery);
        // Without a title there is nothing to query, so the activity finishes at once.
        if (title == null)
        {
            finish();
            return;
        }
        mPicNames = new ArrayList<String>();
        mCaptionNames = new ArrayList<String>();
        DatabaseHelper dbh = DatabaseHelper.getInstance();
        dbh.getPicturesForGallery(title, mPicNames, mCaptionNames);
        // 对数据库中的存储的路径进行处理
        String lastSegment = picName;
        // Stored paths are the gallery directory plus the file name, so the tapped name is rebuilt
        // into that form to find its index; with a directory of "/g/" and a name of "a.jpg",
        // "/g/a.jpg" is searched.
        String tmp = dbh.getGalleryDir() + lastSegment;
        if (tmp != null)
        {
            mIdx = mPicNames.indexOf(tmp);
            // indexOf gives -1 when the path is absent, which is clamped to the first page.
            mIdx = (mIdx < 0) ? 0 : mIdx;
        }
        // 关闭按钮的监听响应
        ImageButton btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        mTvCaption = findViewById(R.id.tv_pic_caption);
        // Shows the first caption at the start even when mIdx points elsewhere; onPageSelected
        // updates it when the page changes.
        if (!mCaptionNames.isEmpty())
        {
            mTvCaption.setText(mCaptionNames.get(0));
        }
        // 绑定页面跳转时的下标显示
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // Relies on mCaptionNames having an entry for every page index.
                mTvCaption.setText(mCaptionNames.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        // Only the adapter is created off the main thread; bitmaps are decoded later in
        // instantiateItem, which the pager calls on the main thread.
        final AsyncTask<Void, Void, Void> loadImgTask = new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected Void doInBackground(Void... nothing)
            {
                // 装载ViewPager的Adpter
                vpAdapter = new ViewPagerAdapter(null);
                return null;
            }

            @Override
            protected void onPostExecute(Void nothing)
            {
                vp.setAdapter(vpAdapter);
                vp.setCurrentItem(mIdx);
            }
        };
        // The global layout listener fires on every layout pass. mLateBind makes the size capture
        // and execute happen once, since an AsyncTask can be executed only one time.
        vp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                if (!mLateBind)
                {
                    mPagerWidth = vp.getWidth();
                    mPagerHeight = vp.getHeight();
                    loadImgTask.execute();
                    mLateBind = true;
                }
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * 说明：根据需要缩放图片比例
     * 参数：options: 含有bitmap原始尺寸
     *        reqWidth: 想要呈现的宽度
     *        reqHeight： 想要呈现的高度
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        final int   height = options.outHeight;
        final int   width = options.outWidth;
        int         inSampleSize = 1;
        // Leaves 1 when the image already fits. Otherwise the factor doubles while both
        // half-dimensions divided by it still exceed the target, so the decoded image stays at
        // least as large as requested. For 4000x3000 with a 1000x800 target, the halves 2000 and
        // 1500 pass at a factor of 1; at 2 the height gives 750, which is not above 800, so 2 is
        // returned and the bitmap decodes at 2000x1500.
        if ((height > reqHeight) || (width > reqWidth))
        {
            inSampleSize = 1;
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (((halfHeight / inSampleSize) > reqHeight) && ((halfWidth / inSampleSize) > reqWidth))
            {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 说明: 标准翻页适配器
     */
    public class ViewPagerAdapter extends PagerAdapter
    {
        /**
         * Null in this activity, so the page count comes from mPicNames.
         */
        private List<View> views;
        public ViewPagerAdapter(List<View> v)
        {
            views = v;
        }

        @Override
        public int  getCount()
        {
            if (views != null)
            {
                return views.size();
            }
            else
            {
                return mPicNames.size();
            }
        }

        @Override
        public boolean  isViewFromObject(View arg0, Object arg1)
        {
            // Each page object is the ImageView itself, so an identity comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // 销毁传入的View
            View v = (View) object;
            container.removeView(v);
            // 释放资源
            v.destroyDrawingCache();
        }

        @Override
        public Object   instantiateItem(ViewGroup container, int position)
        {
            // Builds each page on demand: first a bounds-only decode to read the file's size, then
            // a real decode downsampled to the pager size.
            ImageView iv = new ImageView(mInstance); // 动态创建ImageView
            // 先测量出图片的宽和高，而不是将图片输入内存;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without
            // allocating pixels.
            BitmapFactory.decodeFile(mPicNames.get(position), options);
            // 计算出合适的缩放比例
            options.inSampleSize = calculateInSampleSize(options, mPagerWidth, mPagerHeight);
            // 输入内存
            options.inJustDecodeBounds = false;
            Bitmap theBitMap = BitmapFactory.decodeFile(mPicNames.get(position), options);
            options.inPreferredConfig = Bitmap.Config.ALPHA_8;
            iv.setImageBitmap(theBitMap);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER); // 设置图片缩放的类型
            // The view must be added to the container to appear; the returned object is the same
            // view that destroyItem later removes.
            container.addView(iv, 0);
            return iv;
        }

        @Override
        public void finishUpdate(View arg0)
        {
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return super.getPageTitle(position);
        }

        @Override
        public Parcelable   saveState()
        {
            // Returning null means the pager keeps no adapter state.
            return null;
        }

        @Override
        public void startUpdate(View arg0)
        {
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1)
        {
        }
    }// 完成标准的翻页适配
}
