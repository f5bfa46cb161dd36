/*
 * Shows the registered faces for the current enterprise number and lets the user search, delete
 * and add entries. getData posts the enterprise number to the server and, on code 1, replaces
 * personList and builds a new RegedPersonAdapter over it. Search, delete and the empty-state view
 * all work on personList and on the adapter, so the adapter must exist before they run. Delete
 * asks for confirmation, posts the person's id, then removes the entry locally and reapplies the
 * current search. The add button opens face detection, and the list is fetched again whenever the
 * screen resumes.
 */
package com.brarador.util;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.apkdocuments.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegFaceList extends AppCompatActivity implements RegedPersonAdapter.OnItemClickListener{

    private RecyclerView recyclerView;
    private LinearLayout emptyState;
    private TextInputEditText etSearch;
    private RegedPersonAdapter adapter;
    /**
     * Unfiltered list from the last successful fetch; searches always filter from this list, while
     * the adapter may hold a filtered copy.
     */
    private List<RegedPerson> personList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_face_list);

        initViews();
        // onResume also runs after onCreate, so opening the screen sends this request twice.
        getData();

        // Opens face detection with detecType "1" and empty platenumber and gh extras; when it
        // returns, onResume fetches the list again.
        findViewById(R.id.addface).setOnClickListener(view ->{
            Intent intent = new Intent(RegFaceList.this, FaceDetectActivity.class);
            intent.putExtra("detecType","1");
            intent.putExtra("platenumber","");
            intent.putExtra("gh","");
            startActivity(intent);
        } );

    }

    private void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        emptyState = findViewById(R.id.empty_state);
        etSearch = findViewById(R.id.et_search);
    }

    private void initData() {
        personList = new ArrayList<>();
    }

    /**
     * Sends {"entnumber": ...} as JSON; the callback switches to the UI thread before it touches
     * any views or personList.
     */
    private void getData() {

        Map<String, String> apidata = new HashMap<>();
        apidata.put("entnumber", DataUtil.getEntNumber(this));
        Gson gson = new Gson();
        String apidataJson = gson.toJson(apidata);
        Log.i("testdebug","p1="+apidataJson);
        OkHttpHelper.postJson("http://api.example:5297/vrapi/vehicleerp/getfacereg", apidataJson, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    // The code field is read from a raw JSON tree before the Gson mapping; a body
                    // without a "code" field throws here.
                    int code  = JsonParser.parseString(response).getAsJsonObject().get("code").getAsInt();
                    Log.i("testdebug","请求数据："+response);
                    FaceRegedRetModel faceRegedRetModel = gson.fromJson(response, FaceRegedRetModel.class);
                    if (code != 1) {
                        Toast.makeText(getApplicationContext(), "获取失败:"+faceRegedRetModel.message, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Each successful fetch builds a new adapter showing the full list, even if
                    // the search box still holds text.
                    personList = faceRegedRetModel.data;
                    setupRecyclerView();
                    setupSearch();
                });
            }

            // A network failure is only logged, so the previously shown list stays on screen.
            @Override
            public void onFailure(String error) {
                // 错误处理
                Log.e("testdebug", error);
            }
        });

    }

    /**
     * Deletes on the server by id; the local list changes only after the server answers with code
     * 1.
     */
    private void delData(RegedPerson person)
    {
        Map<String, String> params = new HashMap<>();
        params.put("userid", person.getId());
        Gson gson = new Gson();
        String paramsJson = gson.toJson(params);
        Log.d("testdebug", paramsJson);
        OkHttpHelper.postJson("http://api.example:5297/vrapi/vehicleerp/delfacereg", paramsJson, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    Log.d("testdebug", response);
                    FaceApiRetModel model = gson.fromJson(response, FaceApiRetModel.class);
                    if (model.code == 1)
                    {
                        runOnUiThread(()->{
                            // Reapplying the current search text keeps a filtered view filtered
                            // after the removal and updates the empty state.
                            personList.remove(person);
                            performSearch(etSearch.getText().toString());
                        });
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "删除失败:"+model.msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(() -> {
                    Toast.makeText(getApplicationContext(), "删除失败:"+error, Toast.LENGTH_SHORT).show();
                    LogUtils.e("删除注册人员失败",error);
                        });
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new RegedPersonAdapter(personList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        updateEmptyState();
    }

    private void setupSearch() {
        // Fires on the keyboard's action key rather than on each keystroke; returning true
        // consumes that action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            performSearch(etSearch.getText().toString());
            return true;
        });
    }

    /**
     * The match is a case-insensitive substring match on the name: the query "li" keeps "Li Wei"
     * and "Ali" but drops "Wang Fang".
     */
    private void performSearch(String query) {
        if (query.isEmpty()) {
            adapter.updateData(personList);
        } else {
            List<RegedPerson> filteredList = new ArrayList<>();
            for (RegedPerson person : personList) {
                if (person.getName().toLowerCase().contains(query.toLowerCase()) ||
                        person.getName().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(person);
                }
            }
            adapter.updateData(filteredList);
        }
        updateEmptyState();
    }

    private void updateEmptyState() {
        // Swaps the list for the empty-state view whenever the adapter (filtered or not) has no
        // rows.
        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyState.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyState.setVisibility(View.GONE);
        }
    }

    /**
     * The edit button shows a toast and refetches the whole list from the server.
     */
    @Override
    public void onEditClick(RegedPerson person) {

        Toast.makeText(getApplicationContext(), "开始取数", Toast.LENGTH_SHORT).show();
        getData();
    }

    @Override
    public void onDeleteClick(RegedPerson person) {
        // Returns without a dialog when the person is no longer in personList; the index is used
        // only for that check.
        int position = personList.indexOf(person);
        if (position == -1) return;

        new AlertDialog.Builder(this)
                .setTitle("确认删除")
                .setMessage("确定要删除 " + person.getName() + " 吗？删除后将无法恢复。")
                .setPositiveButton("删除", (dialog, which) -> {
                    delData(person);

                })
                .setNegativeButton("取消", null)
                .show();
    }



    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    // 添加新人员的方法
    public void addNewPerson(RegedPerson person) {
        // adapter stays null until the first successful fetch, so calling this earlier throws.
        adapter.addItem(person);
        updateEmptyState();
    }
}
