/*
 * Builds a static reading screen in onCreate. It inflates the layout, hands four container views
 * to UtilAd.addNatiiveAd, and wires a back control that closes the screen with a slide-out
 * animation. It then fills seven text views with fixed Chinese prose about constellations, each
 * with the shared XingZhuo.tf typeface. No state is kept between calls; everything is set once
 * when the activity is created.
 */
package com.melvebex.xingzuodaquan.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.zhougongjiemeng.util.UtilAd;

/**
 * Extends SwipeBackActivity rather than a plain Activity, so whatever that base class supplies
 * applies here too; onCreate is the only override.
 */
public class XingZuoZhiShi extends SwipeBackActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below; otherwise every lookup
		// returns null and the later method calls on those views throw NullPointerException.
		setContentView(R.layout.xing_zhuo_zhi_shi);
		
		// Each of the four banner containers is looked up by id and passed along with this
		// activity; the cast assumes the layout declares these ids on ViewGroup subclasses,
		// otherwise a ClassCastException is thrown at startup.
		ViewGroup container01 = (ViewGroup) this.findViewById(R.id.bannerContainer01); 
		UtilAd.addNatiiveAd(container01, this);
		
		ViewGroup container02 = (ViewGroup) this.findViewById(R.id.bannerContainer02); 
		UtilAd.addNatiiveAd(container02, this);
		
		ViewGroup container03 = (ViewGroup) this.findViewById(R.id.bannerContainer03); 
		UtilAd.addNatiiveAd(container03, this);
		
		ViewGroup container04 = (ViewGroup) this.findViewById(R.id.bannerContainer04); 
		UtilAd.addNatiiveAd(container04, this);
		
		
		
		// A single anonymous listener serves the back control; it reaches the activity through
		// XingZuoZhiShi.this because a plain this inside the anonymous class would mean the
		// listener itself.
		View.OnClickListener listener = new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				XingZuoZhiShi.this.finish();
				// Called right after finish so the closing transition uses the push-right enter
				// and exit animations instead of the platform default.
				XingZuoZhiShi.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);	
			}
		};
		View exit_app = this.findViewById(R.id.exit_app);
		exit_app.setOnClickListener(listener);
		
		TextView xiao_jie_shi = (TextView) this.findViewById(R.id.xiao_jie_shi);
		// Each body string starts with seven spaces as a manual first-line indent and separates
		// paragraphs with \n\n, because the text is set directly in code rather than taken from
		// string resources.
		xiao_jie_shi.setText("       星座是指占星学中必不可少的组成部分之一，也是天上一群群的恒星组合。自从古代以来，人类便把三五成群的恒星与他们神话中的人物或器具联系起来，称之为“星座”。星座几乎是所有文明中确定天空方位的手段，在航海领域应用颇广。对星座的划分完全是人为的，不同的文明对于其划分和命名都不尽相同。星座一直没有统一规定的精确边界，直到1930年，国际天文学联合会为了统一繁杂的星座划分，用精确的边界把天空分为八十八个正式的星座，使天空每一颗恒星都属于某一特定星座。这些正式的星座大多都以中世纪传下来的古希腊神话为基础。与此相对地，有一些广泛流传但是没有被认可为正式星座的星星的组合叫做星群，例如北斗七星（参见恒星统称列表）。\n\n       在三维的宇宙中，这些恒星其实相互间不一定有实际的关系，不过其在天球这一个球壳面上的位置相近，而其实它们之间可能相距很远。如果我们身处银河中另一太阳系，我们看到的星空将会完全不同。自古以来，人们对于恒星的排列和形状很感兴趣，并很自然地把一些位置相近的星联系起来组成星座。");			
		// Every text view receives the same XingZhuo.tf typeface, read from that static field at
		// the moment each call runs, so all seven sections share one font.
		xiao_jie_shi.setTypeface(XingZhuo.tf);
		
		TextView text_yi_yi = (TextView) this.findViewById(R.id.text_yi_yi);
		text_yi_yi.setText("       人生不相见，动如参与商。\n\n       杜甫，《赠卫八处士》。古诗所提到：参、商二星，一在东，一在西，永不相见。参宿，其实就是猎户座；而心宿，又称为商宿，是天蝎座；「人生不相见，动如参与商」指的就是这两处，天蝎与猎户。\n\n        恒星或星座的起落在古代常常用于导航和时间的确定。古埃及通过观测天狼星的偕日升来确定一年的开始；在有些地区，通过恒星观测确定方位的古老技术仍有保存。[1]  星座及其本身代表的文学意象也常常出现在文人墨客的作品当中。\n\n        虽然星座的重要性在现代已经相对降低，但是对于天文爱好者来说，星座并没有失去它的魅力。通过其引人入胜的传说，星座在天文学普及方面起到了极其重要的作用。每当发生显著的重大天象时，天文学家、科普工作者和媒体总会在社会上，特别是年轻人之间掀起一股天文学热潮。");			
		text_yi_yi.setTypeface(XingZhuo.tf);
		
		TextView text_qi_yuan = (TextView) this.findViewById(R.id.text_qi_yuan);
		text_qi_yuan.setText("       米索不达亚文明占星家为了方便研究及观测天上诸多恒星，人们把星空分为若干个区域，每一区就是一个星座。很难确切的说出人类是从何时开始有星座的概念的，这类天文知识远在有历史记载以前就被人们所领会。星座的名称则很可能来源于早期航海的水手。\n\n       不同地域的文明中，星座的起源可能完全不同，但是随着各文明的扩张和相互影响，星座的文化也包含了融合的过程。");			
		text_qi_yuan.setTypeface(XingZhuo.tf);
		
		TextView text_xi_fang_qi_yuan = (TextView) this.findViewById(R.id.text_xi_fang_qi_yuan);
		text_xi_fang_qi_yuan.setText("       公元前270年希腊诗人阿拉托斯写的《物象》中提到47个星座。从《物象》所记载的星区可得知，由于岁差的原因，书中所描述时期的南极点与现在的南极点并不一致，据此可以推断出书中所记录的是公元前2000年前的星空；同时星空记录的空白区域表明观察者应该在北纬35°到36°附近。因此有人认为将星空划分为星座的做法起源于美索不达米亚的巴比伦和苏美尔时期，希腊和埃及的星座有可能是从该地区传入的。\n\n       在《约伯记》里提到大熊、猎户等几个星座；公元前十二世纪尼布甲尼撒一世时代建造的土地界标石上刻有人马座、天蝎座和长蛇座的图案。古希腊诗人荷马和赫西奥德的著作中也提及了大熊、猎户和昴星团（当时昴星团被看作是一个独立的星座，而不是金牛座的一部分），而在同一时期的巴比伦已经用楔形文字记录了黄道十二星座。\n\n       到公元二世纪，托勒密在他的《天文学大成》中记录了48个星座中的1022颗恒星，这也是现代星座的原型。之后许多天文学家在托勒密星座的空当里填充新的星座；1603年巴耶、1690年赫维留、1752年拉卡伊先后在两个世纪内为南天的星座命了名。");			
		text_xi_fang_qi_yuan.setTypeface(XingZhuo.tf);
		
		TextView text_zhong_guo_qi_yuan = (TextView) this.findViewById(R.id.text_zhong_guo_qi_yuan);
		text_zhong_guo_qi_yuan.setText("       在周朝初期著作《周礼》中已能发现二十八宿部分宿名，在春秋战国时期已经完备了。有关二十八宿及四象的记载，最早见于《史记》。学术界对二十八宿的起源时间和地点有着诸多的分歧。传统认为，中国二十八宿体系的创立年代最早只能上溯到公元前八至前六世纪。1978年考古学家在湖北随州的战国曾侯乙墓的墓葬中，出土了绘有二十八宿图像的漆箱盖，这是迄今为止发现的最早的关于二十八宿的实物例证。\n\n       中国古代把北极附近的三垣定为中官，而二十八宿实际上是自四象细分出来的，二十八宿以南的星区则称为外官，即“中官+四象+外官”，这只是中国古代为数诸多的星区划分方法之一。除此之外也有把星区分为七个区域的“五兽+中官+外官”、分为11个区域的“九野+中官+外官”等多种方法，只不过“中官+四象”的划分方法流传较为广泛罢了。\n\n       古代中国以星官来划分天空。最早记载星官的著作是司马迁的史记·天官书，其中录有91个星官共五百多颗恒星。到隋朝的《步天歌》中已记载星官283个，它们分别属于三垣或二十八宿之一。三垣是指环绕北极天空所分成的三个区域，分别是紫微垣、太微垣和天市垣，而在环黄道和天球赤道近旁一周分为四象，四象中又将每象细分成七个区域，合称二十八宿。中国古代以太阴历纪年，由于月亮围绕地球自转一周约为每月廿八日，因此每天经过一区的称为“宿”或“舍”。到了明朝末期，由于西学东渐的影响，徐光启所编的《崇祯历书》参考欧洲天文学的数据增补了近南极星区的星官23个。\n\n       对星空划分为三垣、四象和二十八宿的先后顺序存在着不同意见。民国时期的天文学家高鲁在其所著的《星象统笺》里认为三垣出现最早，然后是四象，二十八宿出现最晚。曾任北京天文馆第一任馆长的天文学家陈遵妫则在其著作中认为四象出现较早，而后分为二十八宿，而三垣则最后，并指出三垣之名在隋朝《丹元子步天歌》才出现，三垣二十八宿的形制也是在此形成并沿用。");			
		text_zhong_guo_qi_yuan.setTypeface(XingZhuo.tf);		
		
		TextView text_yin_du_qi_yuan = (TextView) this.findViewById(R.id.text_yin_du_qi_yuan);
		text_yin_du_qi_yuan.setText("       印度人的二十八宿（नक्षत्र，Nakshatra，意为“月站”）与中国的二十八宿极其类似，学者认为两者同出一源。[4]  俾俄、玛得那（Madler）、什雷该尔（Schlegel）、竺可桢、夏鼐、新城新藏等人主张二十八宿起源于中国；韦柏（Weber）、谌约翰、金最尔（Kinzel）、金史密（King Smill）和爱特金（Edkin）等人则提倡印度起源说。\n\n       与中国二十八宿划分不同的是，印度的二十八宿以织女替代了中国二十八宿中的牛宿，以河鼓（牛郎）替代了中国二十八宿中的女宿。二者的起始宿均为角宿（चित्रा，Chitrā），但之后印度二十八宿的起始宿更改为昴宿（कृत्तिका，Krittikā）。据印度古代经典记载，室、壁二宿也曾合为一宿而为二十七宿，或也有减去织女而凑成二十七宿的，这一点与中国一致。二十七宿的全部名称最早出现在《鹧鸪氏梵书》。");			
		text_yin_du_qi_yuan.setTypeface(XingZhuo.tf);
		
		TextView text_a_la_bo_qi_yuan = (TextView) this.findViewById(R.id.text_a_la_bo_qi_yuan);
		text_a_la_bo_qi_yuan.setText("       公元9世纪以后，托勒密星座传到阿拉伯世界。托勒密的著作《天文学大成》被翻译为阿拉伯语，名为《至大论》。阿尔苏飞以该书为基础写出了被称为伊斯兰观测天文学的三大杰作之一的《恒星书》（كتاب الكواكب الثابتة \u200e）。如今全世界通用的星名中，多数名称都来源于阿拉伯语。");			
		text_a_la_bo_qi_yuan.setTypeface(XingZhuo.tf);

	}
}
