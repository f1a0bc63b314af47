package com.dortevex.falldownmultiball;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.c.b.a_2;

/**
 * Per-frame game step. It runs only while balls remain, so the game-over post below happens once.
 */
public final class FallUpdateHandler implements a_2 {	
	FalldownActivity activity;
	List<ScoringObstacle> removedItems = new ArrayList<ScoringObstacle>();
	
	public FallUpdateHandler(FalldownActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void a(final float secondsElapsed) {
		if(activity.ballList.size() > 0) {
			// increase the scroll speed
			activity.scrollSpeed += secondsElapsed;

			// Remove ball from list if dead
			removedItems.clear();
			// Dead balls are collected first and removed after the loop, so indices don't shift
			// mid-scan. The last test applies only once the score is above 0.
			for(int i=0;i<activity.ballList.size();i++) {
				if ((activity.camera.c() > activity.ballList.get(i).getSprite().d())
						|| (activity.camera.a() > activity.ballList.get(i).getSprite().c() + activity.ballList.get(i).getSprite().a())
						|| (activity.camera.b() < activity.ballList.get(i).getSprite().c())
						|| ((activity.score > 0) && (activity.camera.d() < activity.ballList.get(i).getSprite().d() - 
								activity.ballList.get(i).getSprite().e_()))) {										
					removedItems.add(activity.ballList.get(i));
					// release the ball's connector
					activity.physicsWorld.b(activity.ballList.get(i).getConnector());
					// release the ball's body
					activity.physicsWorld.a(activity.ballList.get(i).getBody());
					activity.ballList.get(i).getSprite().a(false);
				}
			}		
			if(removedItems.size() > 0) {					
				activity.ballList.removeAll(removedItems);
				Analytics.playSound(activity.removeSound);
			}
			
			if(activity.ballList.size() == 0) {
				Analytics.playRawResource(activity, null, R.raw.gameover);
				// The final score is set before the game-over runnable is posted.
				activity.submittedScore = activity.score;
				activity.handler.post(activity.gameOverRunnable);
			}
			
			// previousCameraY holds camera.g() from before the move, so cameraYDelta is this
			// frame's change. The margin is 300 - 200 = 100: with g() at 1000, a getLowestY()
			// of 1250 passes 1150.
			activity.previousCameraY = activity.camera.g();
			float cameraYDelta;
			if (activity.getLowestY() > activity.camera.g() + 300 - 200) {
				// jump the camera to follow the lowest point
				activity.camera.a(200, activity.getLowestY() - 300 + 200);
				cameraYDelta = activity.camera.g() - activity.previousCameraY;
			} else {
			   // move the camera down
				activity.camera.a(200, activity.camera.g() + activity.scrollSpeed * secondsElapsed);
				cameraYDelta = activity.camera.g() - activity.previousCameraY;
			}
			
			for(int i=0;i<activity.stars.size();i++) {
				activity.stars.get(i).scroll(cameraYDelta, activity.camera.g());
			}
		
			// Space backgrounds follow 0.975 of the camera delta.
			if(FalldownApplication.theme == Theme.SPACE) {
				activity.backgroundSprite.a_(activity.backgroundSprite.c(), activity.backgroundSprite.d() + cameraYDelta * 0.975f);
				activity.background2Sprite.a_(activity.background2Sprite.c(), activity.background2Sprite.d() + cameraYDelta * 0.975f);
			}
			
			// A background piece that falls behind is stacked after the other one. The second
			// check sees the first piece's new position.
			if(activity.backgroundSprite.d() + activity.backgroundSprite.e_() < activity.camera.c()) {
				activity.backgroundSprite.a_(activity.backgroundSprite.c(), activity.background2Sprite.d() + activity.background2Sprite.e_());
			}
			
			if(activity.background2Sprite.d() + activity.background2Sprite.e_() < activity.camera.c()) {
				activity.background2Sprite.a_(activity.background2Sprite.c(), activity.backgroundSprite.d() + activity.backgroundSprite.e_());
			}			

			activity.checkBallCollision();
	
			// move the ground plane
			Vector2 v = activity.groundPart.getBody().getPosition();
			// One body unit is 32 pixels: the ground moves 1 against 32, and the walls move 5
			// against 160.
			if (activity.camera.d() > v.y * 32) {
				v.add(0, 1);
				
				activity.groundPart.getBody().setTransform(v, 0);

				// move the sprite
                activity.groundPart.getSprite().a_(activity.groundPart.getSprite().c(), activity.groundPart.getSprite().d() + 32);			
			}
			
			// A new row spawns once camera.d() is within 300 of nextRowY.
			if (activity.camera.d() > activity.nextRowY - 300) {
				activity.spawnRow();

                // move the wall left
				v = activity.leftWallPart.getBody().getPosition();
				v.add(0, 5);
				
				activity.leftWallPart.getBody().setTransform(v, 0);
	
				// move the sprite
                activity.leftWallPart.getSprite().a_(activity.leftWallPart.getSprite().c(), activity.leftWallPart.getSprite().d() + FalldownActivity.ROW_SPACING);			

                // move the wall right
				v = activity.rightWallPart.getBody().getPosition();
				v.add(0, 5);
				
				activity.rightWallPart.getBody().setTransform(v, 0);
	
				// move the sprite
                activity.rightWallPart.getSprite().a_(activity.rightWallPart.getSprite().c(), activity.rightWallPart.getSprite().d() + FalldownActivity.ROW_SPACING);
			}
		}
	}
}
