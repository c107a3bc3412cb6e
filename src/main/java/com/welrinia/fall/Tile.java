/*
 * A single tile, placed on a grid of 40 by 80 pixel cells, that scrolls upward on each update
 * while the robot's center is at or below y 180; the scroll step grows with GameScreen's strada
 * value, and the same branch sets the scroll speed of two backgrounds. Type 1 is money whose image
 * cycles with GameScreen's cambio counter and which adds a point when touched; type 8 is a cloud
 * that removes one of the hits in the static toccato counter; type 6 slides sideways and bounces.
 * Any type other than 1, 6 and 8 becomes 0 and skips collision checks. All tiles share toccato,
 * and once it reaches 0 any tile's update sets the lives to 0.
 */
package com.welrinia.fall;

import android.graphics.Rect;

import com.kilobolt.framework.Image;
import com.kilobolt.framework.Sound;

public class Tile {

    private int tileX, tileY;
    private static int speed;
    private Robot robot;
    public int type;

    private Background bg;
    private Background bg2;
    private Background bg3;
    private Rect r;
    private int speedY;
    public Image tileImage;
    private Sound hurtSound;
    private Sound cash;

    /**
     * Screen y threshold: the world scrolls only while the robot's center is at or below this.
     */
    private int metaschermo = 180;
    private static int metaschermo2;
    public float ft=0;
    /**
     * Per-tile flag set when money or a cloud has acted on contact, so a single touch spanning
     * several frames counts only once.
     */
    boolean intersect=false;

    private int speedTile6;
    /**
     * toccato starts at 3 and is shared by every tile, so hits on different clouds add up.
     */
    private static int cambio=0,toccato=3;
    public Image money,money2,money3;

    /**
     * Grid to pixels: cell (3, 2) places the tile at (120, 160).
     */
    public Tile(int x, int y, int typeInt) {
        robot = GameScreen.getRobot();
        tileX = x * 40;
        tileY = y * 80;

        bg = GameScreen.getBg1();
        bg2 = GameScreen.getBg2();
        bg3 = GameScreen.getBg3();
        type = typeInt;

        r = new Rect();

        // Determine what TYPE it should be
        if(type == 8){


            tileImage = Assets.cloud;

        }else if(type == 6){

            tileImage = Assets.cloud;



        }else if(type == 1){

            tileImage = Assets.tilemoney1;


        } else {
            // Unknown types are turned into 0, which has no image and fails the type check before
            // the collision calls.
            type = 0;

        }

    }

    public static void setToccato(int to) {
        toccato=to;

    }

    public void update() {
        // Checked first so the lives are cleared as soon as the shared hit count is 0, whichever
        // tile updates next.
        if(toccato==0)GameScreen.setLivesLeft(0);
        cambio = GameScreen.getCambio();
        // Money animation: cambio below 50 shows the first image, 51 to 99 the second, 101 to 149
        // the third, 151 to 199 the second again, and above 200 the counter goes back to 0 so the
        // cycle repeats.
        if (type == 1) {
            if (cambio < 50) {
                tileImage = Assets.tilemoney1;

            }
            if (cambio > 50 && cambio < 100) {
                tileImage = Assets.tilemoney2;

            }

            if (cambio > 100 && cambio < 150) {
                tileImage = Assets.tilemoney3;

            }
            if (cambio > 150 && cambio < 200) {
                tileImage = Assets.tilemoney2;

            }
            if (cambio > 200) {
                GameScreen.setCambio(0);
            }
        }


        if (type == 6) {

            // A moving cloud starts at 2 pixels per update to the right; past x 380 it turns left,
            // and below x 50 it turns right.
            if (speedTile6 == 0) {
                speedTile6 = 2;

            }
            if (tileX < 50) {
                speedTile6 = 2;
            }
            if (tileX > 380) {
                speedTile6 = -2;
            }
            tileX += speedTile6;

        }


        // Copies the threshold into the static field so getMetaschermo2 can expose it without a
        // tile instance.
        metaschermo2=metaschermo;
        speedY = robot.getSpeedY();

        // Each strada band of 1000 sets a larger step; for example, strada 2500 moves the tile up
        // 22 pixels and sets both backgrounds to speed 18, and from 5000 up the step stays at 34.
        if (robot.getCenterY() >= metaschermo) {
            if (GameScreen.getStrada() < 1000) {
                tileY -= 14;
                bg2.setSpeedY(12);
                bg3.setSpeedY(12);

            }
            else if (GameScreen.getStrada() >= 1000 && GameScreen.getStrada() < 2000) {

                tileY -= 18;
                bg2.setSpeedY(16);
                bg3.setSpeedY(16);


            }else if (GameScreen.getStrada() >= 2000 && GameScreen.getStrada() < 3000) {

                tileY -= 22;
                bg2.setSpeedY(18);
                bg3.setSpeedY(18);


            } else if (GameScreen.getStrada() >= 3000 &&GameScreen.getStrada() < 4000) {

                tileY -= 26;
                bg2.setSpeedY(22);
                bg3.setSpeedY(22);

            }else if (GameScreen.getStrada() >= 4000 &&GameScreen.getStrada() < 5000) {

                tileY -= 30;
                bg2.setSpeedY(26);
                bg3.setSpeedY(26);

            }
            else if (GameScreen.getStrada() >= 5000) {

                tileY -= 34;
                bg2.setSpeedY(30);
                bg3.setSpeedY(30);
            }

        } else {
            // While the robot is above the threshold the backgrounds stop and tiles keep their y.
            bg2.setSpeedY(0);
            bg3.setSpeedY(0);
        }


        if(type == 5 || type == 3 || type==2 || type == 1){
            if(type==5 || type==3) r.set(tileX, tileY, tileX + 40, tileY + 40);
            else if(type==2)  {
                r.set(tileX-5, tileY, tileX +85, tileY+42);
            }else if(type==1)  {
                // The money hitbox is inset 5 pixels on each side, a 30 by 30 box inside the 40
                // pixel cell.
                r.set(tileX+5, tileY+5, tileX +35, tileY+35);
            }
        } else {
            // Clouds use this box, 200 by 50 starting 10 pixels in from the tile's corner.
            r.set(tileX + 10, tileY + 10, tileX + 210, tileY + 60);
        }

        // A coarse test against Robot.yellowRed comes first; only on overlap are the finer robot
        // rectangles checked.
        if (Rect.intersects(r, Robot.yellowRed) && type != 0) {
            checkVerticalCollision(Robot.rect, Robot.rect2);
            checkSideCollision(Robot.rect3, Robot.rect4, Robot.footleft, Robot.footright );

        }

    }


    public static int getToccato() {
        return toccato;
    }

    public static int getMetaschermo2(){
        return metaschermo2;

    }

    public int getTileX() {
        return tileX;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public Image getTileImage() {
        return tileImage;
    }

    public void setTileImage(Image tileImage) {
        this.tileImage = tileImage;
    }

    public void checkVerticalCollision(Rect rtop, Rect rbot) {
        // Collecting money plays the cash sound at volume 0.3, adds 1 to the score and moves the
        // tile to x -100, so the hitbox rebuilt on the next update no longer reaches the robot.
        if (Rect.intersects(rbot, r) && type == 1 && intersect==false ) {
            cash=Assets.cash;
            cash.play(.3f);
            GameScreen.setScore(GameScreen.getScore() + 1);
            tileX=-100;
            intersect=true;

        }

        // A cloud touch plays the hurt sound and removes one hit; this cloud's flag stays set, so
        // it cannot hit again.
        if (Rect.intersects(rbot, r) && type == 8 && intersect==false ) {
            hurtSound=Assets.aii;
            hurtSound.play(.3f);
            toccato--;
            intersect=true;



        }

        // Only a touch on a tile of another type clears the flag, and since the flag belongs to
        // this tile, a cloud or money tile acts at most once.
        if((Rect.intersects(rbot, r)  && type !=8 && type !=1)){
            intersect=false;

        }
    }

    public static int getSpeed() {
        return speed;
    }

    public void checkSideCollision(Rect rleft, Rect rright,Rect leftfoot,Rect rightfoot) {
        if(type==5 || type==2){
            if(type==5) {


            }
            if(type==2) {


            }
        }
    }
}
