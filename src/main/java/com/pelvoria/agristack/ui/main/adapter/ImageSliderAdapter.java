/*
 * Feeds a ViewPager with one page per byte-array entry of the given list. instantiateItem inflates
 * a page and reads the entry as UTF-8 text, then either hands it to Glide as a URL or first turns
 * the raw bytes into a Bitmap. destroyItem removes the page again. The list is kept by reference,
 * so the page count follows its current size.
 */
package com.pelvoria.agristack.ui.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.FileUtil;
import com.pelvoria.agristack.utils.MyUtilsManager;

import java.util.ArrayList;
import java.util.Objects;

public class ImageSliderAdapter extends PagerAdapter {
    Context context;
    LayoutInflater mLayoutInflater;
    /**
     * Each entry holds either the UTF-8 bytes of a link or the bytes of an image.
     */
    ArrayList<byte[]> strImageList;
    int[] images;
    FileUtil fileUtil;

    public ImageSliderAdapter(Context context, ArrayList<byte[]> strImageList) {
        this.context = context;
        this.strImageList = strImageList;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return strImageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, which the cast assumes is a FrameLayout.
        return view == ((FrameLayout) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        ImageView imageView;
        Bitmap bitmap;
        // Inflated unattached because the view is added to the container explicitly after loading.
        View itemView = mLayoutInflater.inflate(R.layout.item_image_slider, container, false);
        imageView = itemView.findViewById(R.id.imageViewMain);
        try {
            String strImage = new String(strImageList.get(position), "UTF-8");
            // Only an entry whose text starts with "http" is loaded remotely, so raw bytes that
            // merely contain those characters further in are still decoded as an image.
            if (strImage.startsWith("http")) {
                Glide.with(context).load(strImage).into(imageView);
                Toast.makeText(context, "Image loading..", Toast.LENGTH_SHORT).show();
            }else {
                bitmap = MyUtilsManager.Companion.getByteToBitmap12(strImageList.get(position));
                Glide.with(context).load(bitmap).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Objects.requireNonNull(container).addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((FrameLayout) object);
    }
}
