/*
 * Drives a search page with a search box, a recent-search list and a block of hot labels. The
 * recent list is read from SQLiteUtils when the screen opens. Pressing send or Enter in the search
 * box stores the typed text through SQLiteUtils and then calls callServer. Tapping a history row
 * shows its text in a toast, and tapping a hot label shows a fixed toast.
 */
package com.brinotia.a123education.Bussiness.Activity.Home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.CustomView.FlowLayout;
import com.brinotia.a123education.UnBussiness.Model.MyPerson.BookModel;
import com.brinotia.a123education.UnBussiness.db.SQLiteUtils;

import java.util.ArrayList;

public class SearchPageActivity extends BasicActivity{

    /**
     * Kept as a field because insertToDb reads its text after the editor action fires.
     */
    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_page);
        initWidget();
    }

    private void initWidget() {
        initTitle();
        initHistory();
        initHotLable();
    }

    private void initHotLable() {
        FlowLayout hotlable = (FlowLayout)findViewById(R.id.hotlabel);
        ArrayList<BookModel> labels=new ArrayList<BookModel>();
        labels.add(new BookModel());labels.add(new BookModel());labels.add(new BookModel());labels.add(new BookModel());
        TextView tv=null;
        // Inflates ten labels from flowlayout_tv, each wrapped to its content with a 5-pixel
        // margin on every side, and adds them to the FlowLayout in index order.
        for(int i = 0; i < 10; i++){
            tv= (TextView) LayoutInflater.from(this).inflate(R.layout.flowlayout_tv,null, false);
            LinearLayout.LayoutParams lpTv = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lpTv.setMargins(5, 5, 5, 5);
            tv.setLayoutParams(lpTv);
            tv.setText("税法"+i);
            // Only the first two labels, index 0 and 1, get the text_yellow colour.
            if (i==0||i==1){
                tv.setTextColor(getResources().getColor(R.color.text_yellow));
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(SearchPageActivity.this, "textView", Toast.LENGTH_SHORT).show();
                }
            });
            hotlable.addView(tv);
        }
    }

    private void initHistory() {
        ListView historyLv = (ListView) findViewById(R.id.recent_search_lv);
        // The history is queried once when the screen opens. Rows inserted later by insertToDb go
        // to the database and do not appear in this adapter.
        ArrayList<String> recentList = SQLiteUtils.getInstance(this).queryAll();
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.item_history_tv, recentList);
        historyLv.setAdapter(adapter);
        // 历史记录监听
        historyLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,  long id) {
                // ArrayAdapter.getItem returns the stored String at that row, so the cast holds
                // for this adapter.
                String name = (String) parent.getAdapter().getItem(position);
                showToast(name + "");

            }
        });


    }

    private void initTitle(){
        editText = (EditText) findViewById(R.id.edittext_search);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Matches the IME send action or an Enter key press (key down only, not its key up).
                // event is null for IME actions that come without a key event.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The text is saved before callServer runs, so a search is recorded even if
                    // callServer does nothing.
                    insertToDb();
                    callServer();
                }
                // Returning false reports the event as unhandled, so default editor handling still
                // runs after the search.
                return false;
            }
        });
        findViewById(R.id.search_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void callServer() {

    }

    private void insertToDb() {
        // Whatever text is in the field, including none, is passed to insertRow unchanged.
        String content = editText.getText().toString();
        SQLiteUtils.getInstance(this).insertRow(content);
    }
}
