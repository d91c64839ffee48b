/*
 * Chooses a theme style resource from the chosen color. setColorTheme reads the int in
 * Constant.color and writes the matching R.style id into Constant.theme. Nothing is returned, so
 * callers read Constant.theme after the call.
 */
package com.valrevio.karishma_kapoor_wallpapers;

import android.graphics.Color;

class Methods {

    /**
     * Matching is by exact int equality, so a color must equal one of the listed values bit for
     * bit. Color.BLACK can serve as a case label because it is a compile-time int constant, and
     * all case values must be distinct for the switch to compile.
     */
    public void setColorTheme(){

        // Maps the chosen primary color to its matching theme style
        switch (Constant.color){

            case -5317:
                Constant.theme = R.style.AppTheme_yellow;
                break;
            case -16121:
                Constant.theme = R.style.AppTheme_amber;
                break;
            case -26624:
                Constant.theme = R.style.AppTheme_orange;
                break;
            case -43230:
                Constant.theme = R.style.AppTheme_dorange;
                break;
            case -769226:
                Constant.theme = R.style.AppTheme_red;
                break;
            case -1499549:
                Constant.theme = R.style.AppTheme_pink;
                break;
            case -6543440:
                Constant.theme = R.style.AppTheme_darpink;
                break;
            case -10011977:
                Constant.theme = R.style.AppTheme_violet;
                break;
            case -12627531:
                Constant.theme = R.style.AppTheme_blue;
                break;
            case -14575885:
                Constant.theme = R.style.AppTheme_bluee;
                break;
            case -16537100:
                Constant.theme = R.style.AppTheme_skyblue;
                break;
            case -16728876:
                Constant.theme = R.style.AppTheme_cyan;
                break;
            case -16738680:
                Constant.theme = R.style.AppTheme_teal;
                break;
            case -11751600:
                Constant.theme = R.style.AppTheme_green;
                break;
            case -7617718:
                Constant.theme = R.style.AppTheme_lgreen;
                break;
            case -3285959:
                Constant.theme = R.style.AppTheme_lime;
                break;
            case -10453621:
                Constant.theme = R.style.AppTheme_gray;
                break;
            case -8825528:
                Constant.theme = R.style.AppTheme_brown;
                break;
            case Color.BLACK:
                Constant.theme = R.style.AppTheme_black;
                break;
            case -6381922:
                Constant.theme = R.style.AppTheme_grey;
                break;
            // Any value not listed above ends here and selects the base AppTheme. No break is
            // needed because this is the last branch.
            default:
                Constant.theme = R.style.AppTheme;

        }

    }

}
