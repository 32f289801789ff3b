/*
 * Runs a libGDX live wallpaper scene: a scaled background image with three looping clouds in a
 * scene2d Group, with pooled particle effects drawn by a SpriteBatch on top. create loads the
 * cloud textures and particle effects once, then calls updateTex, which builds the background, the
 * clouds and their actions, and a new Stage. render rebuilds through updateTex when openSetting is
 * set by resize or setOpenSetting. It then draws the stage shifted by the launcher scroll, and
 * moves, spawns, draws and prunes particles. Static fields carry the scale, screen size, scroll
 * and rebuild flags between this class, the Android service and the wallpaper callbacks.
 */
package com.prisanex.hai.halloween3;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class MyGdxGame implements ApplicationListener, AndroidWallpaperListener
{

	private Image image;
	private Group im;
	/**
	 * Scale from the background's source size to the screen, set by updateTex; in portrait it is
	 * screen height over image height.
	 */
	public static float spSale=1;
	/**
	 * Current screen size in pixels; the 480 by 800 values hold only until create reads the real
	 * size.
	 */
	public static float widthSize=480,heightSize=800;
	/**
	 * Horizontal scroll fraction. render sets the group x to -scroll*(background width -
	 * screen width), so 0 shows the left edge and 1 shows the right edge. Example: width 1200 on a
	 * 480 screen with 0.5 gives x = -360.
	 */
	public static float scroll=0;
	SpriteBatch spriteBatch;
	ParticleEffect effectYanHua1;
	ParticleEffectPool particlepoolYanHua1;
	ParticleEffect temYanHua1;
	ArrayList<ParticleEffect> particlelistYanHua;

	ParticleEffect effectHuo;
	ParticleEffectPool particlepoolHuo;
	ParticleEffect temHuo;
	ArrayList<ParticleEffect> particlelistHuo;
	

	/**
	 * Background number read from the "bg" preference; it picks the file data/bg<n>.jpg.
	 */
	private int bgID=1;
	/**
	 * Seconds since the ghost effects were last moved; render resets it once it passes 5.
	 */
	float ghostTimer;
	/**
	 * Asks render to rebuild the scene through updateTex on its next frame; resize and
	 * setOpenSetting set it.
	 */
	static boolean openSetting=false;
	/**
	 * Set by dispose so that resume rebuilds the background and stage.
	 */
	static boolean openUpdate=false;
	private Texture texture;
	private Stage stage;
	TextureRegion currentFrame;
	Texture Cloud;
	/**
	 * Cloud regions in the order c1, c2, c3; updateTex reads indexes 0 to 2, so create must fill
	 * the list first.
	 */
	ArrayList<TextureRegion> TexReArray = new ArrayList<TextureRegion>();
	private Image imageCloud1;
	private Image imageCloud2;
	private Image imageCloud3;
	public static void setOpenSetting(boolean b) {
		openSetting=b;
	}

	@Override
	public void create()
	{
		spriteBatch=new SpriteBatch();
		widthSize = Gdx.graphics.getWidth();
		heightSize = Gdx.graphics.getHeight();


		// Loads data/c1.png to data/c3.png; each pass replaces Cloud, so after the loop the
		// textures are reachable only through their regions in TexReArray.
		for(int i=1;i<4;i++){
			Cloud = new Texture(new FileReader("data/c"+i+".png",Wallpaper.context,Wallpaper.pkName.length()));
			Cloud.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
			TexReArray.add(new TextureRegion(Cloud));
		}
		updateTex();
		// Particle sizes are tuned for a 1920-pixel-tall screen; on an 800-tall screen the factor
		// is 800/1920 ≈ 0.417, so an X scale range of 64 to 80 becomes about 26.7 to 33.3.
		float scalecont=heightSize/1920f;
		//-----------------------------进入游戏画面特效
		effectYanHua1 = new ParticleEffect();
		effectYanHua1.load((Gdx.files.internal("data/ghost.p")), Gdx.files.internal("data"));
		effectYanHua1.getEmitters().get(0).getXScale().setLow(64*scalecont, 80*scalecont);
		effectYanHua1.getEmitters().get(0).getXScale().setHigh(160*scalecont, 320*scalecont);
		effectYanHua1.getEmitters().get(0).getVelocity().setHigh(50*scalecont, 200*scalecont);
		// The pool starts with 5 free copies and keeps at most 10; obtain hands out copies of
		// effectYanHua1 carrying the scaled emitter settings.
		particlepoolYanHua1 = new ParticleEffectPool(effectYanHua1, 5, 10);
		particlelistYanHua=new ArrayList<ParticleEffect>();
		//从池中取得粒子对象 
		temYanHua1 = particlepoolYanHua1.obtain();
		//设置发射器的位置 
		temYanHua1.setPosition(widthSize/2f, -heightSize/2f);
		//加入待绘制列表 
		particlelistYanHua.add(temYanHua1);

		// The fireworks effect is only configured and pooled here; render obtains instances from
		// the pool while the screen is touched.
		effectHuo = new ParticleEffect();
		effectHuo.load((Gdx.files.internal("data/fireworks.p")), Gdx.files.internal("data"));
		effectHuo.getEmitters().get(0).getXScale().setHigh(32*scalecont, 128*scalecont);
		effectHuo.getEmitters().get(0).getVelocity().setHigh(40*scalecont, 60*scalecont);
		particlepoolHuo = new ParticleEffectPool(effectHuo, 5, 10);
		particlelistHuo=new ArrayList<ParticleEffect>();
	}

	/**
	 * Builds the displayed scene from the current screen size, the "bg" preference and
	 * Wallpaper.portrait, replacing the previous image, clouds, group and stage; render and resume
	 * dispose the old texture and stage before calling it.
	 */
	public void updateTex(){
		widthSize = Gdx.graphics.getWidth();
		heightSize = Gdx.graphics.getHeight();
		// A stored value that is not an integer makes parseInt throw NumberFormatException; the
		// default "1" applies only when the key is absent.
		bgID=Integer.parseInt(Wallpaper.pref.getString("bg","1"));
		texture = new Texture(new FileReader("data/bg"+bgID+".jpg",Wallpaper.context,Wallpaper.pkName.length()));
		texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		image = new Image(texture);
		image.setPosition(0, 0);
		imageCloud1= new Image(TexReArray.get(0));
		// Each cloud starts just off the left edge, at 90%, 80% and 70% of the screen height.
		imageCloud1.setPosition(-imageCloud1.getWidth(), (heightSize*0.9f));
		imageCloud2= new Image(TexReArray.get(1));
		imageCloud2.setPosition(-imageCloud2.getWidth(), (heightSize*0.8f));
		imageCloud3= new Image(TexReArray.get(2));
		imageCloud3.setPosition(-imageCloud3.getWidth(), (heightSize*0.7f));
		//按屏幕方向缩放背景和云
		if (Wallpaper.portrait) {
			spSale=heightSize/image.getHeight();
			image.setSize(spSale*image.getWidth(),heightSize);
			imageCloud1.setSize(spSale*imageCloud1.getWidth(),spSale*imageCloud1.getHeight());
			imageCloud2.setSize(spSale*imageCloud2.getWidth(),spSale*imageCloud2.getHeight());
			imageCloud3.setSize(spSale*imageCloud3.getWidth(),spSale*imageCloud3.getHeight());
		}else{
			spSale=widthSize/image.getWidth();
			image.setSize(widthSize,spSale*image.getHeight());
			imageCloud1.setSize(spSale*imageCloud1.getWidth()*1.2f,spSale*imageCloud1.getHeight()*1.2f);
			imageCloud2.setSize(spSale*imageCloud2.getWidth()*1.2f,spSale*imageCloud2.getHeight()*1.2f);
			imageCloud3.setSize(spSale*imageCloud3.getWidth()*1.2f,spSale*imageCloud3.getHeight()*1.2f);

		}


		// Each end action puts its cloud back off the left edge, so the next pass starts from
		// there.
		Action endAction1 = Actions.run(new Runnable() {
			@Override
			public void run() {


				imageCloud1.setPosition(-imageCloud1.getWidth(), (heightSize* 0.9f));
			}

		});
		Action endAction2 = Actions.run(new Runnable() {
			@Override
			public void run() {

				imageCloud2.setPosition(-imageCloud2.getWidth(), (heightSize* 0.8f));
			}

		});
		Action endAction3 = Actions.run(new Runnable() {
			@Override
			public void run() {

				imageCloud3.setPosition(-imageCloud3.getWidth(), (heightSize* 0.7f));
			}

		});
		// Clouds cross to the background's scaled right edge in 13, 16 and 19 seconds, so they
		// drift at different speeds; the image width is read after the setSize above.
		SequenceAction pass1= Actions.sequence(Actions.moveTo(image.getWidth(), (heightSize* 0.9f),13f), endAction1);
		SequenceAction pass2= Actions.sequence(Actions.moveTo(image.getWidth(), (heightSize* 0.8f),16f), endAction2);
		SequenceAction pass3= Actions.sequence(Actions.moveTo(image.getWidth(), (heightSize* 0.7f),19f), endAction3);
		// Each sequence repeats without end, giving every cloud a continuous move-and-reset loop.
		RepeatAction repeatAction1= Actions.repeat(RepeatAction.FOREVER, pass1);
		RepeatAction repeatAction2= Actions.repeat(RepeatAction.FOREVER, pass2);
		RepeatAction repeatAction3= Actions.repeat(RepeatAction.FOREVER, pass3);
		imageCloud1.addAction(repeatAction1);
		imageCloud2.addAction(repeatAction2);
		imageCloud3.addAction(repeatAction3);


		im = new Group(); 
		im.setPosition(0, 0); 



		// A new Stage is created on every rebuild and becomes the input processor in place of the
		// previous one.
		stage = new Stage();

		Gdx.input.setInputProcessor(stage);
		// The background is added first so the clouds draw over it; moving im shifts all four
		// together.
		im.addActor(image);
		im.addActor(imageCloud1);
		im.addActor(imageCloud2);
		im.addActor(imageCloud3);
		stage.addActor(im);
	}
	@Override
	public void dispose()
	{
		// Cloud textures are released through their regions, and the list emptied, only when the
		// background texture exists.
		if(texture != null)
		{
			texture.dispose();
			for(TextureRegion region:TexReArray){
				region.getTexture().dispose();
			}
			TexReArray.clear();
		}
		im.clear();
		image.clearActions();
		imageCloud1.clearActions();
		imageCloud2.clearActions();
		imageCloud3.clearActions();
		stage.dispose();
		spriteBatch.dispose();
		effectYanHua1.dispose();
		effectHuo.dispose();
		if(temHuo!=null){
			temHuo.dispose();
		}

		particlepoolHuo.clear();
		if(temYanHua1!=null){
			temYanHua1.dispose();
		}
		particlepoolYanHua1.clear();
		// Tells resume to rebuild the scene with updateTex.
		openUpdate=true;

	}

	@Override
	public void render() 
	{
		// The rebuild clears the old group and cloud actions and frees the texture and stage
		// before updateTex makes new ones.
		if(openSetting){
			openSetting=false;
			im.clear();
			image.clearActions();
			texture.dispose();
			stage.dispose();
			updateTex();

		}




		// The projection is reset to the current screen size each frame, so particles use pixel
		// coordinates with the origin at the bottom left.
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		float delta=Gdx.graphics.getDeltaTime();
		Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		//画背景
		try
		{
			widthSize = Gdx.graphics.getWidth();
			heightSize = Gdx.graphics.getHeight();
			stage.act();
			stage.draw();

			// The group offset is applied after drawing, so it takes effect on the next frame; see
			// scroll for the formula.
			im.setPosition(-scroll*(image.getWidth()-widthSize), 0);
		}
		catch(Exception e){}

		// Each block catches its own exceptions, so a failure in the stage pass does not stop the
		// particle pass.
		try
		{
			ghostTimer+=delta;
			int x ,y;
			// Every 5 seconds each ghost effect jumps to a random point in the upper half; on an
			// 800-tall screen y falls between 400 and 800.
			if(ghostTimer>5){
				ghostTimer=0;

				for(int i=0;i<particlelistYanHua.size();i++){
					x=(int) (Math.round(Math.random() * (Gdx.graphics.getWidth() -0 ))+0);
					y=(int) (Math.round(Math.random() * (Gdx.graphics.getHeight() - Gdx.graphics.getHeight()/2 ))+Gdx.graphics.getHeight()/2);
					particlelistYanHua.get(i).setPosition(x, y);
				}
			}
			// One fireworks effect is obtained per frame while the screen is touched. Input y
			// counts from the top, so it is flipped: a touch at y 100 on an 800-tall screen draws
			// at 700.
			if(Gdx.input.isTouched()){
				//从池中取得粒子对象 
				temHuo = particlepoolHuo.obtain();
				//设置发射器的位置 
				temHuo.setPosition(Gdx.input.getX(), Gdx.graphics.getHeight()-Gdx.input.getY());

				//加入待绘制列表 
				particlelistHuo.add(temHuo);
			}

			spriteBatch.begin();
			//画粒子
			for(int i=0;i<particlelistYanHua.size();i++){
				particlelistYanHua.get(i).draw(spriteBatch,Gdx.graphics.getDeltaTime());
			}
			for(int i=0;i<particlelistHuo.size();i++){
				particlelistHuo.get(i).draw(spriteBatch,Gdx.graphics.getDeltaTime());
			}

			spriteBatch.end();
			//从列表中移除已结束的粒子 
			for(int i=0;i<particlelistYanHua.size();i++){
				// Completed ghost effects leave the list; none are added after create, so once the
				// first one completes no ghost draws.
				if (particlelistYanHua.get(i).isComplete()) {
					particlelistYanHua.remove(i);
				}  
			}
			for(int i=0;i<particlelistHuo.size();i++){
				// Fireworks entries are removed only on frames without a touch.
				if (!Gdx.input.isTouched()) {
					particlelistHuo.remove(i);
				}  
			}
		}
		catch(Exception e){}
	}

	public boolean needsGL20() {
		return false;
	}
	@Override
	public void resize(int width, int height) 
	{
		// Only flags the rebuild; render carries it out with the new size on its next frame.
		openSetting=true;

	}

	@Override
	public void pause() 
	{
	}

	@Override
	public void resume() {
		// Rebuilds only after dispose has set openUpdate.
		if(openUpdate){
			openUpdate=false;
			texture.dispose();
			stage.dispose();
			updateTex();
		}
	}

	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		// xOffset is the launcher's home-screen position from 0 to 1, which render uses to pan the
		// background.
		scroll=xOffset;
	}

	@Override
	public void previewStateChange(boolean isPreview) {
	}

	@Override
	public void iconDropped(int x, int y) {
	}
}
