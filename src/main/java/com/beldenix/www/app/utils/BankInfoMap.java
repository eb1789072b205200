/*
 * Holds a lookup table from short uppercase bank codes to Chinese bank display names, and every
 * instance builds its own copy. The constructor runs init, so BACK_MAP is already filled when
 * construction returns, and callers read it directly with get. A code that is not in the table
 * yields null. Nothing is static, so each new BankInfoMap allocates and fills a separate map.
 */
package com.beldenix.www.app.utils;

import java.util.HashMap;
import java.util.Map;

public class BankInfoMap {

	/**
	 * Public, mutable and per instance: any holder can add, replace or remove entries, and those
	 * changes affect only this object. Keys match exactly and case-sensitively, so "icbc" or "
	 * ICBC" does not find the "ICBC" entry. HashMap iteration order is unrelated to the order of
	 * the puts below, so a list built by iterating the map is not in this order.
	 */
	public Map<String, String> BACK_MAP = new HashMap<String, String>();

	public BankInfoMap() {
		// Filling the map here makes a freshly constructed object ready for lookups; without this
		// call BACK_MAP would stay empty and every get would return null.
		init();
	}

	/**
	 * Each put replaces any value already stored under the same key. Calling init again on a
	 * filled map therefore restores the listed entries without adding duplicates, and entries that
	 * callers added under other keys stay in place. Because it is public, a caller can call it to
	 * undo edits to the listed codes.
	 */
	public void init() {
		BACK_MAP.put("SRCB", "深圳农村商业银行");
		BACK_MAP.put("BGB", "广西北部湾银行");
		BACK_MAP.put("SHRCB", "上海农村商业银行");
		BACK_MAP.put("BJBANK", "北京银行");
		BACK_MAP.put("WHCCB", "威海市商业银行");
		BACK_MAP.put("BOZK", "周口银行");
		BACK_MAP.put("KORLABANK", "库尔勒市商业银行");
		BACK_MAP.put("SPABANK", "平安银行");
		BACK_MAP.put("SDEB", "顺德农商银行");
		BACK_MAP.put("HURCB", "湖北省农村信用社");
		BACK_MAP.put("WRCB", "无锡农村商业银行");
		BACK_MAP.put("BOCY", "朝阳银行");
		BACK_MAP.put("CZBANK", "浙商银行");
		BACK_MAP.put("HDBANK", "邯郸银行");
		BACK_MAP.put("BOC", "中国银行");
		BACK_MAP.put("BOD", "东莞银行");
		BACK_MAP.put("CCB", "中国建设银行");
		BACK_MAP.put("ZYCBANK", "遵义市商业银行");
		BACK_MAP.put("SXCB", "绍兴银行");
		BACK_MAP.put("GZRCU", "贵州省农村信用社");
		BACK_MAP.put("ZJKCCB", "张家口市商业银行");
		BACK_MAP.put("BOJZ", "锦州银行");
		BACK_MAP.put("BOP", "平顶山银行");
		BACK_MAP.put("HKB", "汉口银行");
		BACK_MAP.put("SPDB", "上海浦东发展银行");
		BACK_MAP.put("NXRCU", "宁夏黄河农村商业银行");
		BACK_MAP.put("NYNB", "广东南粤银行");
		BACK_MAP.put("GRCB", "广州农商银行");
		BACK_MAP.put("BOSZ", "苏州银行");
		BACK_MAP.put("HZCB", "杭州银行");
		BACK_MAP.put("HSBK", "衡水银行");
		BACK_MAP.put("HBC", "湖北银行");
		BACK_MAP.put("JXBANK", "嘉兴银行");
		BACK_MAP.put("HRXJB", "华融湘江银行");
		BACK_MAP.put("BODD", "丹东银行");
		BACK_MAP.put("AYCB", "安阳银行");
		BACK_MAP.put("EGBANK", "恒丰银行");
		BACK_MAP.put("CDB", "国家开发银行");
		BACK_MAP.put("TCRCB", "江苏太仓农村商业银行");
		BACK_MAP.put("NJCB", "南京银行");
		BACK_MAP.put("ZZBANK", "郑州银行");
		BACK_MAP.put("DYCB", "德阳商业银行");
		BACK_MAP.put("YBCCB", "宜宾市商业银行");
		BACK_MAP.put("SCRCU", "四川省农村信用");
		BACK_MAP.put("KLB", "昆仑银行");
		BACK_MAP.put("LSBANK", "莱商银行");
		BACK_MAP.put("YDRCB", "尧都农商行");
		BACK_MAP.put("CCQTGB", "重庆三峡银行");
		BACK_MAP.put("FDB", "富滇银行");
		BACK_MAP.put("JSRCU", "江苏省农村信用联合社");
		BACK_MAP.put("JNBANK", "济宁银行");
		BACK_MAP.put("CMB", "招商银行");
		BACK_MAP.put("JINCHB", "晋城银行JCBANK");
		BACK_MAP.put("FXCB", "阜新银行");
		BACK_MAP.put("WHRCB", "武汉农村商业银行");
		// Branch-level codes such as this one and HBHSBANK have their own entries, separate from
		// HBC, so they resolve to the branch name rather than to the parent bank's name.
		BACK_MAP.put("HBYCBANK", "湖北银行宜昌分行");
		BACK_MAP.put("TZCB", "台州银行");
		BACK_MAP.put("TACCB", "泰安市商业银行");
		BACK_MAP.put("XCYH", "许昌银行");
		BACK_MAP.put("CEB", "中国光大银行");
		BACK_MAP.put("NXBANK", "宁夏银行");
		BACK_MAP.put("HSBANK", "徽商银行");
		BACK_MAP.put("JJBANK", "九江银行");
		// Not every value names a bank: this key and CBBQS map to the names of clearing centres,
		// so code that uses the values should not assume each one is a lender.
		BACK_MAP.put("NHQS", "农信银清算中心");
		BACK_MAP.put("MTBANK", "浙江民泰商业银行");
		BACK_MAP.put("LANGFB", "廊坊银行");
		BACK_MAP.put("ASCB", "鞍山银行");
		BACK_MAP.put("KSRB", "昆山农村商业银行");
		BACK_MAP.put("YXCCB", "玉溪市商业银行");
		BACK_MAP.put("DLB", "大连银行");
		BACK_MAP.put("DRCBCL", "东莞农村商业银行");
		BACK_MAP.put("GCB", "广州银行");
		BACK_MAP.put("NBBANK", "宁波银行");
		BACK_MAP.put("BOYK", "营口银行");
		BACK_MAP.put("SXRCCU", "陕西信合");
		BACK_MAP.put("GLBANK", "桂林银行");
		BACK_MAP.put("BOQH", "青海银行");
		BACK_MAP.put("CDRCB", "成都农商银行");
		BACK_MAP.put("QDCCB", "青岛银行");
		BACK_MAP.put("HKBEA", "东亚银行");
		BACK_MAP.put("HBHSBANK", "湖北银行黄石分行");
		BACK_MAP.put("WZCB", "温州银行");
		BACK_MAP.put("TRCB", "天津农商银行");
		BACK_MAP.put("QLBANK", "齐鲁银行");
		BACK_MAP.put("GDRCC", "广东省农村信用社联合社");
		BACK_MAP.put("ZJTLCB", "浙江泰隆商业银行");
		BACK_MAP.put("GZB", "赣州银行");
		BACK_MAP.put("GYCB", "贵阳市商业银行");
		BACK_MAP.put("CQBANK", "重庆银行");
		BACK_MAP.put("DAQINGB", "龙江银行");
		BACK_MAP.put("CGNB", "南充市商业银行");
		BACK_MAP.put("SCCB", "三门峡银行");
		BACK_MAP.put("CSRCB", "常熟农村商业银行");
		BACK_MAP.put("SHBANK", "上海银行");
		BACK_MAP.put("JLBANK", "吉林银行");
		BACK_MAP.put("CZRCB", "常州农村信用联社");
		BACK_MAP.put("BANKWF", "潍坊银行");
		BACK_MAP.put("ZRCBANK", "张家港农村商业银行");
		BACK_MAP.put("FJHXBC", "福建海峡银行");
		BACK_MAP.put("ZJNX", "浙江省农村信用社联合社");
		BACK_MAP.put("LZYH", "兰州银行");
		BACK_MAP.put("JSB", "晋商银行");
		BACK_MAP.put("BOHAIB", "渤海银行");
		BACK_MAP.put("CZCB", "浙江稠州商业银行");
		BACK_MAP.put("YQCCB", "阳泉银行");
		BACK_MAP.put("SJBANK", "盛京银行");
		BACK_MAP.put("XABANK", "西安银行");
		BACK_MAP.put("BSB", "包商银行");
		BACK_MAP.put("JSBANK", "江苏银行");
		BACK_MAP.put("FSCB", "抚顺银行");
		BACK_MAP.put("HNRCU", "河南省农村信用");
		BACK_MAP.put("COMM", "交通银行");
		BACK_MAP.put("XTB", "邢台银行");
		BACK_MAP.put("CITIC", "中信银行");
		BACK_MAP.put("HXBANK", "华夏银行");
		BACK_MAP.put("HNRCC", "湖南省农村信用社");
		BACK_MAP.put("DYCCB", "东营市商业银行");
		BACK_MAP.put("ORBANK", "鄂尔多斯银行");
		BACK_MAP.put("BJRCB", "北京农村商业银行");
		BACK_MAP.put("XYBANK", "信阳银行");
		BACK_MAP.put("ZGCCB", "自贡市商业银行");
		BACK_MAP.put("CDCB", "成都银行");
		BACK_MAP.put("HANABANK", "韩亚银行");
		BACK_MAP.put("CMBC", "中国民生银行");
		BACK_MAP.put("LYBANK", "洛阳银行");
		BACK_MAP.put("GDB", "广东发展银行");
		BACK_MAP.put("ZBCB", "齐商银行");
		BACK_MAP.put("CBKF", "开封市商业银行");
		BACK_MAP.put("H3CB", "内蒙古银行");
		BACK_MAP.put("CIB", "兴业银行");
		BACK_MAP.put("CRCBANK", "重庆农村商业银行");
		BACK_MAP.put("SZSBK", "石嘴山银行");
		BACK_MAP.put("DZBANK", "德州银行");
		BACK_MAP.put("SRBANK", "上饶银行");
		BACK_MAP.put("LSCCB", "乐山市商业银行");
		BACK_MAP.put("JXRCU", "江西省农村信用");
		BACK_MAP.put("ICBC", "中国工商银行");
		BACK_MAP.put("JZBANK", "晋中市商业银行");
		BACK_MAP.put("HZCCB", "湖州市商业银行");
		BACK_MAP.put("NHB", "南海农村信用联社");
		BACK_MAP.put("XXBANK", "新乡银行");
		BACK_MAP.put("JRCB", "江苏江阴农村商业银行");
		BACK_MAP.put("YNRCC", "云南省农村信用社");
		BACK_MAP.put("ABC", "中国农业银行");
		BACK_MAP.put("GXRCU", "广西省农村信用");
		BACK_MAP.put("PSBC", "中国邮政储蓄银行");
		BACK_MAP.put("BZMD", "驻马店银行");
		BACK_MAP.put("ARCU", "安徽省农村信用社");
		BACK_MAP.put("GSRCU", "甘肃省农村信用");
		BACK_MAP.put("LYCB", "辽阳市商业银行");
		BACK_MAP.put("JLRCU", "吉林农信");
		BACK_MAP.put("URMQCCB", "乌鲁木齐市商业银行");
		BACK_MAP.put("XLBANK", "中山小榄村镇银行");
		BACK_MAP.put("CSCB", "长沙银行");
		BACK_MAP.put("JHBANK", "金华银行");
		BACK_MAP.put("BHB", "河北银行");
		BACK_MAP.put("NBYZ", "鄞州银行");
		BACK_MAP.put("LSBC", "临商银行");
		BACK_MAP.put("BOCD", "承德银行");
		BACK_MAP.put("SDRCU", "山东农信");
		BACK_MAP.put("NCB", "南昌银行");
		BACK_MAP.put("TCCB", "天津银行");
		BACK_MAP.put("WJRCB", "吴江农商银行");
		BACK_MAP.put("CBBQS", "城市商业银行资金清算中心");
		BACK_MAP.put("HBRCU", "河北省农村信用社");
	}
}
