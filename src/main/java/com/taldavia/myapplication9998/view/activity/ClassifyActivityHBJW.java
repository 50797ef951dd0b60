/*
 * Reads the category tree and a starting position from the intent and lists the top-level names on
 * the left. On every selection it replaces the right-hand container with a fragment for that
 * category's subcategories. names is built in the same order as data, so an adapter position
 * indexes both lists. With no categories the screen shows only its title bar.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_ProductCategorBean;
import com.taldavia.myapplication9998.hbjwadapter.ClasscifyAdapter;
import com.taldavia.myapplication9998.view.fragment.ClassifyFragmentHBJW;

import java.util.ArrayList;

/**
 * 分类: the top-level categories down the left; the right side shows the second-level categories
 * of the selected one (ClassifyFragmentHBJW). Opens on the category at the given position.
 */
public class ClassifyActivityHBJW extends HB_JW_BaseActivity {

    public ImageView barBack;
    public TextView barTitle;
    public RecyclerView classifyRecycle;
    public ClasscifyAdapter classcifyAdapter;
    public ArrayList<HB_JW_ProductCategorBean.ResultBean> data;
    public ArrayList<String> names = new ArrayList<>();

    public static void start(Context context, ArrayList<HB_JW_ProductCategorBean.ResultBean> data, int position) {
        Intent intent = new Intent(context, ClassifyActivityHBJW.class);
        intent.putExtra("data", data);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list arrives serialized in the "data" extra, as put there by start; a missing extra
        // gives null, which is handled below.
        data = (ArrayList<HB_JW_ProductCategorBean.ResultBean>) getIntent().getSerializableExtra("data");
        int position = getIntent().getIntExtra("position", 0);
        barBack = findViewById(R.id.bar_back);
        barTitle = findViewById(R.id.bar_title);
        classifyRecycle = findViewById(R.id.classify_recycle);
        barTitle.setText("分类");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Returns before any adapter or fragment is created, so showChildren never runs against an
        // empty list.
        if (data == null || data.size() == 0) {
            return;
        }
        for (HB_JW_ProductCategorBean.ResultBean bean : data) {
            names.add(bean.getName());
        }
        // Clamps a bad position to the first category: with 5 categories, a position of 7 or -1
        // becomes 0.
        if (position < 0 || position >= data.size()) {
            position = 0;
        }
        classcifyAdapter = new ClasscifyAdapter(this, names);
        classcifyAdapter.setSelect(position);
        classifyRecycle.setLayoutManager(new LinearLayoutManager(this));
        classifyRecycle.setAdapter(classcifyAdapter);
        classcifyAdapter.setOnitemClickListener(new ClasscifyAdapter.OnitemClickListener() {
            @Override
            public void itemClick(ClasscifyAdapter.ViewHolder holder, int position) {
                // The highlight moves to the tapped row and the list is redrawn before the right
                // side changes.
                classcifyAdapter.setSelect(position);
                classcifyAdapter.notifyDataSetChanged();
                showChildren(position);
            }
        });
        showChildren(position);
    }

    /**
     * Puts the second-level grid of the category at position on the right.
     */
    private void showChildren(int position) {
        // The fragment receives the full data list and the position as well as the subcategories.
        ClassifyFragmentHBJW fragment = ClassifyFragmentHBJW.start(data.get(position).getSubCategories(), position, data);
        // commitAllowingStateLoss lets a tap that lands after the state is saved go through
        // instead of throwing. Such a replacement may then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.classify_container, fragment).commitAllowingStateLoss();
    }
}
