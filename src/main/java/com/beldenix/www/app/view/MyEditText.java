/*
 * An EditText whose long-press context menu gets paste and select-all items that use the
 * framework's paste and selectAll ids. Clicking either item goes through onMenuItemClick to
 * onTextContextMenuItem, which hands the id to EditText's own handling, so both act like the
 * standard actions. onTextCut, onTextCopy and onTextPaste only show short toasts.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

public class MyEditText extends EditText implements MenuItem.OnMenuItemClickListener {

    /**
     * This context is kept for the toast calls below.
     */
    private final Context mContext;

    private static final int ID_CUT = android.R.id.cut;
    private static final int ID_COPY = android.R.id.copy;
    private static final int ID_PASTE = android.R.id.paste;
    private static final int ID_SELECT_ALL = android.R.id.selectAll;
    private static final int ID_SELECTION_MODE = android.R.id.selectTextMode;

    public MyEditText(Context context) {
        super(context);

        mContext = context;
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mContext = context;
    }

    // 创建长按菜单
    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        // 第一个参数：组ID
        // 第二个参数：标示ID，即R.id.xx
        // 第三个参数：用于排序
        // 第四个参数：标题
        final MenuItem pasteItem = menu.add(
                Menu.NONE, ID_PASTE, 0, "粘贴");
        // This view is the listener, so clicks on the item come back through onMenuItemClick
        // carrying the item's id.
        pasteItem.setOnMenuItemClickListener(this);

        final MenuItem selectAllItem = menu.add(
                Menu.NONE, ID_SELECT_ALL, 1, "全选");
        selectAllItem.setOnMenuItemClickListener(this);

        // The superclass adds its own items once the two custom entries are already in the menu.
        super.onCreateContextMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The result is whether EditText handled the id, and returning true consumes the click.
        return onTextContextMenuItem(item.getItemId());
    }

    // 重写父类，执行默认的功能
    @Override
    public boolean onTextContextMenuItem(int id) {
        return super.onTextContextMenuItem(id);
    }

    public void onTextCut() {
        Toast.makeText(mContext, "Cut!", Toast.LENGTH_SHORT).show();
    }

    public void onTextCopy() {
        Toast.makeText(mContext, "Copy!", Toast.LENGTH_SHORT).show();
    }

    public void onTextPaste() {
        Toast.makeText(mContext, "Paste!", Toast.LENGTH_SHORT).show();
    }
}
