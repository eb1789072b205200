package com.beldenix.www.mvp.ui.activity;

/**
 * 游戏大厅 (display 1 的游戏): 与 {@link GramLobbyActivity} 相同的网页大厅和快捷栏
 */
public class GameLobbyTwoActivity extends GramLobbyActivity {
}
