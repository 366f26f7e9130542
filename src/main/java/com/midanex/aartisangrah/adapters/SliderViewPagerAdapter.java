/*
 * Feeds a ViewPager one page per image resource, each page inflated from slider_layout. The pager
 * calls instantiateItem to build and add a page, and destroyItem to remove it.
 */
package com.midanex.aartisangrah.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.midanex.aartisangrah.R;

public class SliderViewPagerAdapter extends PagerAdapter {

    private Context context;
    private int[] images;
    private LayoutInflater layoutInflater;


    public SliderViewPagerAdapter(Context context, int[] images){
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so identity is the match test.
        return view==o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated detached and then added below, because a PagerAdapter must put the page into
        // the container itself.
        View view = layoutInflater.inflate(R.layout.slider_layout,container,false);

        ImageView imageView = view.findViewById(R.id.slider_layout_imageView);
        imageView.setImageResource(images[position]);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        container.removeView((View) object);
    }
}
