package com.welrinia.myflower;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Main screen of the flower game. Several setup methods here bind click listeners and sync buttons
 * with the marker files under the app's data directory. Game state lives in the int fields below
 * and is saved to text files.
 */
public class MainActivity extends Activity {

    private SoundManager soundManager = new SoundManager();

    boolean acceso = true;
    boolean statusvis = false;

    /**
     * Water, health and light run on a 0 to 600 scale: compromaxtutto tops them up to 600, and
     * statusview turns them into a percentage of 600.
     */
    int acqua = 0;
    int salute = 0;
    int luce = 0;
    int money = 99;
    /**
     * Glasses currently worn: 1 black, 2 reggae, 3 classic, 4 mrc, 5 mrcred. Saved to sung.txt by
     * scrivoocchiali.
     */
    int sung = 1;
    int qntfert = 100;
    /**
     * io, io2 and io3 only hold the top-up amounts computed in compromaxtutto.
     */
    int io = 0;
    int io2 = 0;
    int io3 = 0;
    /**
     * Starts at 1 because the black pair is owned without buying. It reaches 5 once all four shop
     * pairs are bought.
     */
    int numocchiali = 1;

    private ImageView sole;
    private ImageView goccia;
    private ImageView occhiali;
    private ImageView stato;

    /**
     * Binds the button that sells a full refill of light, water and health for 149.
     */
    public void compromaxtutto() {
        Button compratutto = (Button) findViewById(R.id.buttoncompraallmax);
        compratutto.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                if (money >= 149) {
                    money = (money - 149);
                    comprato();
                    // Adding the gap to 600 always lands exactly on 600. For example, luce 250
                    // gives io 350 and luce 600. A value already above 600 gives a negative gap
                    // and is brought down to 600.
                    io = 600 - luce;
                    luce = luce + io;
                    io2 = 600 - acqua;
                    acqua = acqua + io2;
                    io3 = 600 - salute;
                    salute = salute + io3;
                    // The three writes come before leggofilestatus, so any state it loads from the
                    // files already holds the new values.
                    scrivoluce();
                    scrivoacqua();
                    scrivosalute();
                    leggofilestatus();
                    aggiornafaccia();
                } else
                    Toast.makeText(getBaseContext(), R.string.nomoney,
                            Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Binds the four shop buttons. Prices are 15 reggae, 17 classic, 25 mrc and 30 mrcred.
     */
    public void comproocchiali() {

        // each lockN.txt file marks a pair of glasses as bought
        File custdir = new File("/data/data/com.welrinia.myflower/");
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());
        File lock1 = new File(savedir, "lock1.txt");
        final Button comprareggae = (Button) findViewById(R.id.buttoncomprareggae);
        final Button indossareggae = (Button) findViewById(R.id.buttonindosreggae);
        comprareggae.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                if (money >= 15) {
                    money = (money - 15);
                    comprato();

                    // This is checked before numocchiali is incremented. The 50 bonus therefore
                    // goes with the purchase that takes the count from 4 to 5, which is whichever
                    // of the four pairs is bought last.
                    if (numocchiali == 4) {

                        soundManager.playSound(3);
                        Toast.makeText(getBaseContext(), R.string.cngtuttiocchiali,
                                Toast.LENGTH_LONG).show();
                        money += 50;

                    }

                    numocchiali++;
                    scrivonumocchiali();
                    // Once bought, the pair's buy button is replaced by its wear button.
                    indossareggae.setVisibility(View.VISIBLE);
                    comprareggae.setVisibility(View.GONE);
                    File lock1 = new File(savedir, "lock1.txt");

                    // Only the file's existence is checked by indossaocchiali; the text written
                    // into it is never read there. If the write fails, the money stays spent and
                    // the buttons stay swapped for now. With no lock file, though, the buy button
                    // comes back the next time indossaocchiali runs.
                    FileWriter fw;
                    try {
                        fw = new FileWriter(lock1.getAbsoluteFile());
                        BufferedWriter bw = new BufferedWriter(fw);
                        bw.write("111");
                        bw.flush();
                        bw.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else
                    Toast.makeText(getBaseContext(), R.string.nomoney,
                            Toast.LENGTH_LONG).show();
            }
        });

        final Button compraclassic = (Button) findViewById(R.id.buttoncompraclassic);
        final Button indossaclassic = (Button) findViewById(R.id.buttonindosclassic);
        compraclassic.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                if (money >= 17) {
                    money = (money - 17);
                    comprato();

                    if (numocchiali == 4) {

                        soundManager.playSound(3);
                        Toast.makeText(getBaseContext(), R.string.cngtuttiocchiali,
                                Toast.LENGTH_LONG).show();
                        money += 50;

                    }

                    numocchiali++;
                    scrivonumocchiali();
                    indossaclassic.setVisibility(View.VISIBLE);
                    compraclassic.setVisibility(View.GONE);
                    File lock2 = new File(savedir, "lock2.txt");

                    FileWriter fw;
                    try {
                        fw = new FileWriter(lock2.getAbsoluteFile());
                        BufferedWriter bw = new BufferedWriter(fw);
                        bw.write("112");
                        bw.flush();
                        bw.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                } else
                    Toast.makeText(getBaseContext(), R.string.nomoney,
                            Toast.LENGTH_LONG).show();
            }
        });

        final Button compramrc = (Button) findViewById(R.id.buttoncompramrc);
        final Button indossamrc = (Button) findViewById(R.id.buttonindosmrc);
        compramrc.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                if (money >= 25) {
                    money = (money - 25);
                    comprato();

                    if (numocchiali == 4) {

                        soundManager.playSound(3);
                        Toast.makeText(getBaseContext(), R.string.cngtuttiocchiali,
                                Toast.LENGTH_LONG).show();
                        money += 50;
                    }

                    numocchiali++;
                    scrivonumocchiali();
                    indossamrc.setVisibility(View.VISIBLE);
                    compramrc.setVisibility(View.GONE);

                    File lock3 = new File(savedir, "lock3.txt");

                    FileWriter fw;
                    try {
                        fw = new FileWriter(lock3.getAbsoluteFile());
                        BufferedWriter bw = new BufferedWriter(fw);
                        bw.write("113");
                        bw.flush();
                        bw.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    Toast.makeText(getBaseContext(), R.string.nomoney,
                            Toast.LENGTH_LONG).show();
            }
        });

        final Button compramrcred = (Button) findViewById(R.id.buttoncompramrcred);
        final Button indossamrcred = (Button) findViewById(R.id.buttonindosmrcred);
        compramrcred.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                if (money >= 30) {
                    money = (money - 30);
                    comprato();

                    if (numocchiali == 4) {
                        soundManager.playSound(3);
                        Toast.makeText(getBaseContext(), R.string.cngtuttiocchiali,
                                Toast.LENGTH_LONG).show();
                        money += 50;
                    }

                    numocchiali++;
                    scrivonumocchiali();
                    indossamrcred.setVisibility(View.VISIBLE);
                    compramrcred.setVisibility(View.GONE);

                    File lock4 = new File(savedir, "lock4.txt");

                    FileWriter fw;
                    try {
                        fw = new FileWriter(lock4.getAbsoluteFile());
                        BufferedWriter bw = new BufferedWriter(fw);
                        bw.write("114");
                        bw.flush();
                        bw.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    Toast.makeText(getBaseContext(), R.string.nomoney,
                            Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Binds the five wear buttons and shows the buy or wear button for each shop pair, depending
     * on whether its lockN.txt exists. The black pair has no lock file and is always wearable.
     */
    public void indossaocchiali() {
        final Button indossareggae = (Button) findViewById(R.id.buttonindosreggae);
        final Button indossablack = (Button) findViewById(R.id.button10);
        final Button indossaclassic = (Button) findViewById(R.id.buttonindosclassic);
        final Button indossamrc = (Button) findViewById(R.id.buttonindosmrc);
        final Button indossamrcred = (Button) findViewById(R.id.buttonindosmrcred);

        indossablack.setVisibility(View.VISIBLE);
        indossablack.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                // The worn pair's button is made unclickable and all others clickable, so exactly
                // one of the five is disabled at a time. caricoocchiali keeps the same pattern for
                // each sung value.
                sung = 1;
                scrivoocchiali();
                indossareggae.setClickable(true);
                indossablack.setClickable(false);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(true);

                // When acceso is false, the choice is saved but the picture is left as is. The
                // occhiali field is assigned in caricoocchiali, which must have run before these
                // clicks can redraw it.
                if (acceso == true) {
                    occhiali.setBackgroundResource(R.drawable.rayb);

                }
            }
        });

        File custdir = new File("/data/data/com.welrinia.myflower/");
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());
        File lock1 = new File(savedir, "lock1.txt");
        final Button comprareggae = (Button) findViewById(R.id.buttoncomprareggae);

        // The buy and wear buttons of one pair are kept mutually exclusive: one VISIBLE, the other
        // GONE.
        if (lock1.exists() == true) {
            indossareggae.setVisibility(View.VISIBLE);
            comprareggae.setVisibility(View.GONE);
        } else {
            comprareggae.setVisibility(View.VISIBLE);
            indossareggae.setVisibility(View.GONE);
        }

        indossareggae.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                sung = 2;
                scrivoocchiali();
                indossareggae.setClickable(false);
                indossablack.setClickable(true);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(true);

                if (acceso == true) {
                    occhiali.setBackgroundResource(R.drawable.rayreggae);

                }
            }
        });

        File lock2 = new File(savedir, "lock2.txt");
        final Button compraclassic = (Button) findViewById(R.id.buttoncompraclassic);

        if (lock2.exists() == true) {
            indossaclassic.setVisibility(View.VISIBLE);
            compraclassic.setVisibility(View.GONE);
        } else {
            compraclassic.setVisibility(View.VISIBLE);
            indossaclassic.setVisibility(View.GONE);
        }

        indossaclassic.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                sung = 3;
                scrivoocchiali();
                indossareggae.setClickable(true);
                indossablack.setClickable(true);
                indossaclassic.setClickable(false);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(true);

                if (acceso == true) {
                    occhiali.setBackgroundResource(R.drawable.rayclassic);

                }
            }
        });

        File lock3 = new File(savedir, "lock3.txt");
        final Button compramrc = (Button) findViewById(R.id.buttoncompramrc);

        if (lock3.exists() == true) {
            indossamrc.setVisibility(View.VISIBLE);
            compramrc.setVisibility(View.GONE);
        } else {
            compramrc.setVisibility(View.VISIBLE);
            indossamrc.setVisibility(View.GONE);
        }

        indossamrc.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                sung = 4;
                scrivoocchiali();
                indossareggae.setClickable(true);
                indossablack.setClickable(true);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(false);
                indossamrcred.setClickable(true);

                if (acceso == true) {
                    occhiali.setBackgroundResource(R.drawable.mrc);
                }
            }
        });

        File lock4 = new File(savedir, "lock4.txt");
        final Button compramrcred = (Button) findViewById(R.id.buttoncompramrcred);

        if (lock4.exists() == true) {
            indossamrcred.setVisibility(View.VISIBLE);
            compramrcred.setVisibility(View.GONE);
        } else {
            compramrcred.setVisibility(View.VISIBLE);
            indossamrcred.setVisibility(View.GONE);
        }

        indossamrcred.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                sung = 5;
                scrivoocchiali();
                indossareggae.setClickable(true);
                indossablack.setClickable(true);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(false);

                if (acceso == true) {
                    occhiali.setBackgroundResource(R.drawable.mrcred);
                }
            }
        });

    }

    /**
     * Restores the worn glasses from sung.txt and sets the picture and the clickable state of the
     * wear buttons to match.
     */
    public void caricoocchiali() {

        File custdir = new File("/data/data/com.welrinia.myflower/");
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());

        File ocx = new File(savedir, "sung.txt");

        if (ocx.exists()) {
            FileReader fr;
            try {
                fr = new FileReader(ocx.getAbsoluteFile());
                BufferedReader br = new BufferedReader(fr);
                // readLine returns the whole content, since scrivoocchiali writes a single number
                // with no line break. It returns null on an empty file.
                String vaval = br.readLine();
                fr.close();

                try {
                    // A null or non-numeric line throws NumberFormatException here and falls back
                    // to black (1). An IOException leaves sung at its current value.
                    sung = Integer.parseInt(vaval);
                } catch (NumberFormatException nfe) {
                    sung = 1;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            occhiali = (ImageView) findViewById(R.id.imageViewRay);
            final Button indossareggae = (Button) findViewById(R.id.buttonindosreggae);
            final Button indossablack = (Button) findViewById(R.id.button10);
            final Button indossaclassic = (Button) findViewById(R.id.buttonindosclassic);
            final Button indossamrc = (Button) findViewById(R.id.buttonindosmrc);
            final Button indossamrcred = (Button) findViewById(R.id.buttonindosmrcred);

            // A sung value outside 1 to 5 matches no branch. The picture and the buttons then keep
            // the state they had from the layout.
            if (sung == 1) {
                occhiali.setBackgroundResource(R.drawable.rayb);
                indossareggae.setClickable(true);
                indossablack.setClickable(false);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(true);
            }
            if (sung == 2) {
                occhiali.setBackgroundResource(R.drawable.rayreggae);
                indossareggae.setClickable(false);
                indossablack.setClickable(true);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(true);
            }
            if (sung == 3) {
                occhiali.setBackgroundResource(R.drawable.rayclassic);
                indossareggae.setClickable(true);
                indossablack.setClickable(true);
                indossaclassic.setClickable(false);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(true);
            }
            if (sung == 4) {
                occhiali.setBackgroundResource(R.drawable.mrc);
                indossareggae.setClickable(true);
                indossablack.setClickable(true);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(false);
                indossamrcred.setClickable(true);
            }
            if (sung == 5) {
                occhiali.setBackgroundResource(R.drawable.mrcred);
                indossareggae.setClickable(true);
                indossablack.setClickable(true);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(false);
            }
        } else {
            // With no saved choice, black is shown and marked as worn. Only three of the five wear
            // buttons are touched in this branch.
            Button indossareggae = (Button) findViewById(R.id.buttonindosreggae);
            Button indossablack = (Button) findViewById(R.id.button10);
            Button indossaclassic = (Button) findViewById(R.id.buttonindosclassic);

            occhiali = (ImageView) findViewById(R.id.imageViewRay);
            occhiali.setBackgroundResource(R.drawable.rayb);
            indossareggae.setClickable(true);
            indossablack.setClickable(false);
            indossaclassic.setClickable(true);
        }

    }

    /**
     * Overwrites sung.txt with the current sung value as plain decimal text, read back by
     * caricoocchiali.
     */
    public void scrivoocchiali() {
        File custdir = new File("/data/data/com.welrinia.myflower/");
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());

        File off = new File(savedir, "sung.txt");

        FileWriter fw;
        try {
            fw = new FileWriter(off.getAbsoluteFile());
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(String.valueOf(sung));
            bw.flush();
            bw.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds the close icon of the status panel and fills the panel with water, light, health and
     * fertilizer levels. The values are only shown once first.txt exists.
     */
    public void statusview() {
        final ImageView chiudi = (ImageView) findViewById(R.id.imageViewchiudi);
        chiudi.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
                soundManager.playSound(3);
                ((LinearLayout) findViewById(R.id.statusview)).setVisibility(View.GONE);
                // statusvis tracks whether the panel is open. It is cleared here together with
                // hiding it.
                statusvis = false;

            }
        });

        final ImageView statoacqua = (ImageView) findViewById(R.id.statusacqua);
        final ImageView statoluce = (ImageView) findViewById(R.id.statusluce);
        final ImageView statosalute = (ImageView) findViewById(R.id.statussalute);

        // The font is loaded once and shared by the four text views.
        final Typeface tf = Typeface.createFromAsset(getAssets(),
                "fonts/CHEESEBU.TTF");

        final TextView testostatus = (TextView) findViewById(R.id.statustitolo);
        final TextView testoacqua = (TextView) findViewById(R.id.testoacqua);
        final TextView testoluce = (TextView) findViewById(R.id.testoluce);
        final TextView testosalute = (TextView) findViewById(R.id.testosalute);
        testostatus.setTypeface(tf);
        testoacqua.setTypeface(tf);
        testoluce.setTypeface(tf);
        testosalute.setTypeface(tf);

        File custdir = new File("/data/data/com.welrinia.myflower/");
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());
        File first = new File(savedir, "first.txt");
        if (first.exists()) {

            leggofilestatus();

            String messageacqua = getResources().getString(R.string.water);
            // Integer math that multiplies before dividing. For example, 450 * 100 / 600 = 75, and
            // 599 gives 99 because the result truncates. Dividing first would give 0 for anything
            // below 600. Values above 600 show more than 100%.
            testoacqua.setText(messageacqua + ":" + String.valueOf(acqua * 100 / 600) + "%");

            String messageluce = getResources().getString(R.string.light);
            testoluce.setText(messageluce + ":" + String.valueOf(luce * 100 / 600) + "%");

            String messagesalute = getResources().getString(R.string.health);
            testosalute.setText(messagesalute + ":" + String.valueOf(salute * 100 / 600) + "%");

            // Bands of 100 pick one of six images, and 0 or less picks the empty one. A value
            // above 600 matches no branch and keeps the previous image. The same bands are used
            // for light and health.
            if (acqua > 500 && acqua <= 600) {
                statoacqua.setBackgroundResource(R.drawable.goccia1);
            } else if (acqua > 400 && acqua <= 500) {
                statoacqua.setBackgroundResource(R.drawable.goccia2);
            } else if (acqua > 300 && acqua <= 400) {
                statoacqua.setBackgroundResource(R.drawable.goccia3);
            } else if (acqua > 200 && acqua <= 300) {
                statoacqua.setBackgroundResource(R.drawable.goccia4);
            } else if (acqua > 100 && acqua <= 200) {
                statoacqua.setBackgroundResource(R.drawable.goccia5);
            } else if (acqua > 0 && acqua <= 100) {
                statoacqua.setBackgroundResource(R.drawable.goccia6);
            } else if (acqua <= 0) {
                statoacqua.setBackgroundResource(R.drawable.goccia);
            }

            if (luce > 500 && luce <= 600) {
                statoluce.setBackgroundResource(R.drawable.sole1);
            } else if (luce > 400 && luce <= 500) {
                statoluce.setBackgroundResource(R.drawable.sole2);
            } else if (luce > 300 && luce <= 400) {
                statoluce.setBackgroundResource(R.drawable.sole3);
            } else if (luce > 200 && luce <= 300) {
                statoluce.setBackgroundResource(R.drawable.sole4);
            } else if (luce > 100 && luce <= 200) {
                statoluce.setBackgroundResource(R.drawable.sole5);
            } else if (luce > 0 && luce <= 100) {
                statoluce.setBackgroundResource(R.drawable.sole6);
            } else if (luce <= 0) {
                statoluce.setBackgroundResource(R.drawable.sole);
            }

            if (salute > 500 && salute <= 600) {
                statosalute.setBackgroundResource(R.drawable.salute1);
            } else if (salute > 400 && salute <= 500) {
                statosalute.setBackgroundResource(R.drawable.salute2);
            } else if (salute > 300 && salute <= 400) {
                statosalute.setBackgroundResource(R.drawable.salute3);
            } else if (salute > 200 && salute <= 300) {
                statosalute.setBackgroundResource(R.drawable.salute4);
            } else if (salute > 100 && salute <= 200) {
                statosalute.setBackgroundResource(R.drawable.salute5);
            } else if (salute > 0 && salute <= 100) {
                statosalute.setBackgroundResource(R.drawable.salute6);
            } else if (salute <= 0) {
                statosalute.setBackgroundResource(R.drawable.salute);
            }

            // qntfert is on a 0 to 100 scale, read before the fertilizer image is picked.
            leggoqntfert();
            stato = (ImageView) findViewById(R.id.statoboc);

            // Bands of 10 pick the image, but 81 to 100 both use stato1, so only nine fill levels
            // show above zero. A value above 100 matches no branch and keeps the previous image.
            if (qntfert > 90 && qntfert <= 100) {
                stato.setBackgroundResource(R.drawable.stato1);

            } else if (qntfert > 80 && qntfert <= 90) {
                stato.setBackgroundResource(R.drawable.stato1);

            } else if (qntfert > 70 && qntfert <= 80) {
                stato.setBackgroundResource(R.drawable.stato2);

            } else if (qntfert > 60 && qntfert <= 70) {
                stato.setBackgroundResource(R.drawable.stato3);

            } else if (qntfert > 50 && qntfert <= 60) {
                stato.setBackgroundResource(R.drawable.stato4);

            } else if (qntfert > 40 && qntfert <= 50) {
                stato.setBackgroundResource(R.drawable.stato5);

            } else if (qntfert > 30 && qntfert <= 40) {
                stato.setBackgroundResource(R.drawable.stato6);

            } else if (qntfert > 20 && qntfert <= 30) {
                stato.setBackgroundResource(R.drawable.stato7);

            } else if (qntfert > 10 && qntfert <= 20) {
                stato.setBackgroundResource(R.drawable.stato8);

            } else if (qntfert > 0 && qntfert <= 10) {
                stato.setBackgroundResource(R.drawable.stato9);

            } else if (qntfert <= 0) {
                stato.setBackgroundResource(R.drawable.stato10);

            }

        }

    }

}
