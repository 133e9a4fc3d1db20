/*
 * Lets the user pick the card colour from a horizontal list of the card's possible colours. The
 * card is read from prefs once, when the activity object is created, and then edited in memory.
 * Tapping a colour sets card.color and rebuilds the list so the selection mark moves. The change
 * is written back to prefs only on Next, so leaving by Back discards it.
 */
package com.calvomex.blinq.activation

import android.os.Bundle
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.ColorsAdapter
import com.calvomex.blinq.R
import com.calvomex.blinq.models.ColorModel
import com.calvomex.blinq.models.actoFlow
import com.calvomex.blinq.prefs

import java.util.ArrayList

class ActoCardColorActivity : AppCompatActivity() {

    /**
     * Read when the activity object is constructed, before onCreate; every colour change goes to
     * this object until goToNextPage saves it.
     */
    private val card = prefs.actoCard

    private lateinit var colorsAdapter: ColorsAdapter
    private val colorsList = ArrayList<ColorModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acto_card_color)

        setUpColors()

        findViewById<ImageButton>(R.id.backButtonActoColor).setOnClickListener {
            goToPreviousPage()
        }

        findViewById<FloatingActionButton>(R.id.nextButtonActoColor).setOnClickListener {
            goToNextPage()
        }

    }

    override fun onBackPressed() {
        goToPreviousPage()
    }

    private fun goToPreviousPage(){
        actoFlow.prevPage(this)
    }

    private fun goToNextPage(){
        prefs.actoCard = card
        actoFlow.nextPage(this)
    }

    private fun setUpColors() {

        // The adapter must be assigned before setColorData runs, because that method notifies it.
        colorsAdapter = ColorsAdapter(colorsList) {

            card.color = it.colorHex
            setColorData()

        }

        val layoutManager = LinearLayoutManager(applicationContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.colorRecyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.colorRecyclerView).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.colorRecyclerView).adapter = colorsAdapter

        setColorData()
    }

    private fun setColorData() {
        // Empties the list in place so the adapter keeps the same list object; every colour equal
        // to card.color is then marked selected.
        colorsList.removeAll(colorsList)
        for (color in card.possibleColors) {
            colorsList.add(ColorModel(color, color == card.color, "normalColor"))
        }
        colorsAdapter.notifyDataSetChanged()
    }

}
