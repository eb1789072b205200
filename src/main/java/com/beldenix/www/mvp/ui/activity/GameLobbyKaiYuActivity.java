package com.beldenix.www.mvp.ui.activity;

/**
 * 开元平台游戏大厅 (display 1): 与 {@link GramLobbyActivity} 相同的网页大厅和快捷栏
 */
public class GameLobbyKaiYuActivity extends GramLobbyActivity {
}
