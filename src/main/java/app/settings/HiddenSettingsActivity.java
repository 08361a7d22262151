package app.settings;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.ActivityRunnable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zcg.tools.R;

import java.util.ArrayList;
import java.util.List;

public class HiddenSettingsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public RecyclerView recyclerView;
    public HiddenSettingsAdapter adapter;
    public final ArrayList<ResolveInfo> allActivities = new ArrayList<>();
    public final ArrayList<ResolveInfo> filteredActivities = new ArrayList<>();
    public String selectedPackage = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public TextInputLayout searchInputLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_settings);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HiddenSettingsAdapter(this, filteredActivities);
        recyclerView.setAdapter(adapter);

        searchInputLayout = findViewById(R.id.search_input_layout);
        EditText searchInput = searchInputLayout.getEditText();
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 2));

        searchInput.addTextChangedListener(new EditorActionListener(this, 2));

        if (isPackageInstalled(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            selectedPackage = StringDecoder2.decode(new byte[]{}, new byte[]{});
            loadActivities(selectedPackage);
        } else {
            showPackageInputDialog();
        }
    }
    
    public final String getAppLabel(ResolveInfo resolveInfo) {
        try {
            CharSequence label = resolveInfo.loadLabel(getPackageManager());
            if (label != null && !label.toString().isEmpty()) {
                return label.toString();
            }
            
            CharSequence activityLabel = resolveInfo.activityInfo.loadLabel(getPackageManager());
            if (activityLabel != null && !activityLabel.toString().isEmpty()) {
                return activityLabel.toString();
            }
            
            String className = resolveInfo.activityInfo.name;
            return className.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) ?
                className.substring(className.lastIndexOf('.') + 1) : className;
        } catch (Exception e) {
            String className = resolveInfo.activityInfo.name;
            return className.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) ?
                className.substring(className.lastIndexOf('.') + 1) : className;
        }
    }

    public final void loadActivities(String packageName) {
        allActivities.clear();
        filteredActivities.clear();
        
        PackageManager pm = getPackageManager();
        
        try {
            try {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                if (packageInfo.activities != null) {
                    for (ActivityInfo activityInfo : packageInfo.activities) {
                        ResolveInfo resolveInfo = new ResolveInfo();
                        resolveInfo.activityInfo = activityInfo;
                        allActivities.add(resolveInfo);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.toast_package_access_error, packageName), Toast.LENGTH_LONG).show();
                showPackageInputDialog();
                return;
            }
            
            Intent intent = new Intent();
            intent.setPackage(packageName);
            
            List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 
                PackageManager.MATCH_DEFAULT_ONLY | PackageManager.GET_RESOLVED_FILTER);
            
            if (resolveInfos != null) {
                for (ResolveInfo resolveInfo : resolveInfos) {
                    boolean alreadyExists = false;
                    for (ResolveInfo existing : allActivities) {
                        if (existing.activityInfo != null && resolveInfo.activityInfo != null &&
                            existing.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
                            alreadyExists = true;
                            break;
                        }
                    }
                    if (!alreadyExists) {
                        allActivities.add(resolveInfo);
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.toast_load_settings_error, e.getMessage()), Toast.LENGTH_LONG).show();
        }
        
        filteredActivities.addAll(allActivities);
        runOnUiThread(new ActivityRunnable(13, this));
    }

    public final void filter(String query) {
        filteredActivities.clear();
        
        if (TextUtils.isEmpty(query)) {
            filteredActivities.addAll(allActivities);
        } else {
            String lowerCaseQuery = query.toLowerCase();
            for (ResolveInfo resolveInfo : allActivities) {
                if (resolveInfo.activityInfo != null) {
                    String className = resolveInfo.activityInfo.name.toLowerCase();
                    String appLabel = getAppLabel(resolveInfo).toLowerCase();
                    
                    if (className.contains(lowerCaseQuery) || appLabel.contains(lowerCaseQuery)) {
                        filteredActivities.add(resolveInfo);
                    }
                }
            }
        }
        
        List<ResolveInfo> items = filteredActivities;
        if (items == null) {
            items = new ArrayList<>();
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }
    
    public final void showPackageInputDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_package_input, null);
        TextInputLayout packageInputLayout = dialogView.findViewById(R.id.package_input_layout);
        
        DialogBuilder builder = new DialogBuilder(this);
        DialogParams params = builder.params;
        params.title = params.context.getText(R.string.dialog_tips_title);
        params.message = params.context.getText(R.string.dialog_package_message);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.dialog_confirm, new SettingsClickListener(this, 3, packageInputLayout));
        builder.setNegativeButton(R.string.dialog_exit, new BackClickListener(2, this));
        // 禁用误触退出
        params.cancelable = false;
        builder.create().show();
    }
    
    private boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
