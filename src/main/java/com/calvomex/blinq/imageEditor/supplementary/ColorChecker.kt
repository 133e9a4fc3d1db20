/*
 * Turns hex color strings into CIE L*a*b* triples and scores how different two such triples look
 * using the CIEDE2000 formula. The sRGB channels are linearized, mapped to XYZ scaled by the D65
 * white point, then mapped to Lab. The class holds no state.
 */
package com.calvomex.blinq.imageEditor.supplementary

import android.graphics.Color
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class ColorChecker {

    /**
     * Color.parseColor throws IllegalArgumentException for unparseable strings; any alpha channel
     * is dropped.
     */
    fun rgb2lab(colorStr: String): DoubleArray {
        val color = Color.parseColor(colorStr)
        var r = Color.red(color) / 255.0
        var g = Color.green(color) / 255.0
        var b = Color.blue(color) / 255.0

        // Standard RGB to XYZ
        val lr = if (r > 0.04045) ((r + 0.055) / 1.055).pow(2.4) else r / 12.92
        val lg = if (g > 0.04045) ((g + 0.055) / 1.055).pow(2.4) else g / 12.92
        val lb = if (b > 0.04045) ((b + 0.055) / 1.055).pow(2.4) else b / 12.92

        // The white-point divisors normalize white: with all channels at 1.0, x, y and z each come
        // out at about 1.
        val x = (0.4124564 * lr + 0.3575761 * lg + 0.1804375 * lb) / 0.95047
        val y = (0.2126729 * lr + 0.7151522 * lg + 0.0721750 * lb) / 1.00000
        val z = (0.0193339 * lr + 0.1191920 * lg + 0.9503041 * lb) / 1.08883

        // XYZ to Lab
        val fx = if (x > 0.008856) x.pow(1.0 / 3.0) else (7.787037 * x + 16.0 / 116.0)
        val fy = if (y > 0.008856) y.pow(1.0 / 3.0) else (7.787037 * y + 16.0 / 116.0)
        val fz = if (z > 0.008856) z.pow(1.0 / 3.0) else (7.787037 * z + 16.0 / 116.0)

        // For white, fy is 1, giving L = 100 and a = b ≈ 0. The 0.008856 threshold sends very dark
        // values to the linear branch.
        val l = (116 * fy) - 16
        val a = 500 * (fx - fy)
        val labB = 200 * (fy - fz)

        return doubleArrayOf(l, a, labB)
    }

    /**
     * Both arrays need at least three elements in L, a, b order; identical inputs give 0.
     */
    fun ciede2000(lab1: DoubleArray, lab2: DoubleArray): Double {
        val l1 = lab1[0]
        val a1 = lab1[1]
        val b1 = lab1[2]
        val c1 = sqrt(a1.pow(2) + b1.pow(2))

        val l2 = lab2[0]
        val a2 = lab2[1]
        val b2 = lab2[2]
        val c2 = sqrt(a2.pow(2) + b2.pow(2))

        val avgLPrime = (l1 + l2) / 2
        val avgCPrime = (c1 + c2) / 2

        // For an average chroma of 0, g is 0.5 and a* is scaled by 1.5; g nears 0 once chroma is
        // well above 25.
        val g = 0.5 * (1 - sqrt(avgCPrime.pow(7) / (avgCPrime.pow(7) + 25.0.pow(7))))

        val a1Prime = a1 * (1 + g)
        val a2Prime = a2 * (1 + g)
        val c1Prime = sqrt(a1Prime.pow(2) + b1.pow(2))
        val c2Prime = sqrt(a2Prime.pow(2) + b2.pow(2))
        val avgCPrimeNew = (c1Prime + c2Prime) / 2

        val h1Prime = run {
            val res = atan2(b1, a1Prime)
            if (res < 0) res + 2 * Math.PI else res
        }

        val h2Prime = run {
            val res = atan2(b2, a2Prime)
            if (res < 0) res + 2 * Math.PI else res
        }

        val deltaLPrime = l2 - l1
        val deltaCPrime = c2Prime - c1Prime

        var deltaHPrime: Double
        // If either chroma is zero, hue is undefined, so the hue difference is 0 and the mean hue
        // is the plain sum.
        if (c1Prime * c2Prime == 0.0) {
            deltaHPrime = 0.0
        } else {
            deltaHPrime = h2Prime - h1Prime
            // Wraps into [-π, π]: for hues 350° then 10°, the difference is -340°, which becomes
            // +20°.
            if (deltaHPrime > Math.PI) {
                deltaHPrime -= (2 * Math.PI)
            } else if (deltaHPrime < -Math.PI) {
                deltaHPrime += (2 * Math.PI)
            }
        }

        val deltaHPrimeFinal = 2 * sqrt(c1Prime * c2Prime) * sin(deltaHPrime / 2)

        var avgHPrime: Double
        if (c1Prime * c2Prime == 0.0) {
            avgHPrime = h1Prime + h2Prime
        } else {
            if (abs(h1Prime - h2Prime) <= Math.PI) {
                avgHPrime = (h1Prime + h2Prime) / 2
            } else {
                // For hues 350° and 10°, the sum is 360°, not below 2π, so the mean is 0° rather
                // than 180°.
                if (h1Prime + h2Prime < 2 * Math.PI) {
                    avgHPrime = (h1Prime + h2Prime + 2 * Math.PI) / 2
                } else {
                    avgHPrime = (h1Prime + h2Prime - 2 * Math.PI) / 2
                }
            }
        }

        val t = 1 - 0.17 * cos(avgHPrime - Math.PI / 6) +
                0.24 * cos(2 * avgHPrime) +
                0.32 * cos(3 * avgHPrime + Math.PI / 30) -
                0.2 * cos(4 * avgHPrime - 63 * Math.PI / 180)

        // sl is 1 at L' = 50 and grows toward the light and dark ends.
        val sl = 1 + 0.015 * (avgLPrime - 50).pow(2) / sqrt(20 + (avgLPrime - 50).pow(2))
        val sc = 1 + 0.045 * avgCPrimeNew
        val sh = 1 + 0.015 * avgCPrimeNew * t

        val rtT = -2 * sqrt(avgCPrimeNew.pow(7) / (avgCPrimeNew.pow(7) + 25.0.pow(7)))
        val thetaT = 30 * exp(-((180 / Math.PI * avgHPrime - 275) / 25).pow(2)) * Math.PI / 180
        val rrT = sin(2 * thetaT) * rtT

        return sqrt(
            (deltaLPrime / sl).pow(2) + (deltaCPrime / sc).pow(2) +
                    (deltaHPrimeFinal / sh).pow(2) + rrT * (deltaCPrime / sc) * (deltaHPrimeFinal / sh)
        )
    }
}
