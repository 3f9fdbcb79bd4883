/*
 * Lists six electrical formulas, each row showing an icon and a name from two parallel arrays, and
 * opens a detail screen for the tapped row. The tap passes the row position as the int extra
 * "itemName" to CommonFormulaShowActivity, which picks the formula view by that index, so the
 * array order must match that switch.
 */
package com.braberia.app.commonFormula;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.braberia.app.wireman.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonFormulaActivity extends Activity {

    /**
     * Parallel to formulaNames, so index i of each array describes row i; the loop runs to
     * formulaIcons.length, so formulaNames needs at least as many entries.
     */
    public static final int[] formulaIcons = {
            R.drawable.formula_electricity,
            R.drawable.formula_resistance,
            R.drawable.formula_ohm,
            R.drawable.formula_electric_energy,
            R.drawable.formula_power,
            R.drawable.formula_joule
    };

    public static final String[] formulaNames = {
            "电流公式",
            "电阻公式",
            "欧姆定律公式",
            "电功公式",
            "电功率公式",
            "焦耳定律公式"
    };

    private ListView listView;

    final void openFormula(int position) {
        Intent intent = new Intent();
        intent.setClass(this, CommonFormulaShowActivity.class);
        intent.putExtra("itemName", position);
        startActivity(intent);
    }

    public void initList() {
        setContentView(R.layout.list_view_layout);

        listView = (ListView) findViewById(R.id.listView);

        // The keys "itemIcon" and "itemName" must match the from array given to SimpleAdapter,
        // which maps them onto itemImageView and itemNameButtonView in each row.
        final List<Map<String, Object>> formulaList = new ArrayList<>();

        for (int i = 0; i < formulaIcons.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("itemIcon", formulaIcons[i]);
            map.put("itemName", formulaNames[i]);

            formulaList.add(map);
        }

        final SimpleAdapter adapter = new SimpleAdapter(this,
                formulaList, R.layout.line_item_layout, new String[]{"itemIcon",
                "itemName"}, new int[]{R.id.itemImageView,
                R.id.itemNameButtonView});

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new FormulaItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CommonFormulaShowActivity overrides initList, so for that subclass this same onCreate
        // builds one formula screen instead of the list.
        initList();
    }

}
