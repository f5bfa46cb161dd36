/*
 * Shows a settings screen: a toolbar with back navigation above a vertical list of buttons, each
 * BtnItem pairing a visible label with a key. The adapter hands the clicked item's key to the
 * lambda, which maps it to the screen to open.
 */
package com.brarador.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.apkdocuments.EditPasswordActivity;
import com.brarador.apkdocuments.R;

import java.util.ArrayList;
import java.util.List;

public class BtnItemActivity extends AppCompatActivity {
    private List<BtnItem> itemList = new ArrayList<>();
    private RecyclerView recyclerView;
    private BtnItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_btn_item);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Relies on setSupportActionBar above having installed the toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("设置");
        recyclerView = findViewById(R.id.recycler_settings);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);
        // 在这里初始化按钮项
        itemList.add(new BtnItem("修改密码", "change_password"));
        itemList.add(new BtnItem("质检员注册", "face_register"));

        // 初始化适配器并设置列表点击事件
        adapter = new BtnItemAdapter(itemList, item -> {
            // A key with no matching case does nothing, so every new list entry needs its own case
            // here.
            switch (item) {
                case "change_password":
                    // 响应“修改密码”点击事件
                    Intent intent = new Intent(BtnItemActivity.this, EditPasswordActivity.class);
                    startActivity(intent);
                    break;
                case "face_register":
                    Intent intent2 = new Intent(BtnItemActivity.this, RegFaceList.class);
                    startActivity(intent2);
                    break;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back button and leaves this screen; returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }

}
