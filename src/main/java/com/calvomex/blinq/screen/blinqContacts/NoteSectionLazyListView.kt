/*
 * Builds a notes section for a Compose lazy list. The LazyListScope extension emits a header, then
 * either a placeholder or one tappable row per note, so it can sit inside a larger LazyColumn.
 * NoteSectionLazyListView wraps the same builder on its own. Each row shows a relative time above
 * its content, and a tap returns the note's id and content through the callback.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvomex.blinq.ui.theme.LocalTypographySystem
import com.calvomex.blinq.utilities.formatRelativeTime

// Items builder you can call from your main LazyColumn
fun LazyListScope.itemsNote(
    notes: List<ContactCardViewModel.NoteRow>,
    onNoteClicked: (noteId: String, content: String) -> Unit
) {
    // Header
    item(key = "NoteSection_header") {
        NoteSectionHeader()
    }

    // With an empty list the header still shows, followed by a single placeholder item; the return
    // then skips the rows block.
    if (notes.isEmpty()) {
        item(key = "NoteSection_empty") {
            Text(
                text = "No notes yet",
                style = LocalTypographySystem.current.paragraphMedium
            )
        }
        return
    }

    // Each key joins the note id and timestamp as strings, so id "a1" with timestamp 1700 gives
    // "a11700"; Compose needs keys unique across the whole LazyColumn this section is added to.
    items(
        count = notes.size,
        key = { index -> notes[index].noteId + notes[index].createdTimeStamp },
        contentType = { _ -> null } // same type for all rows
    ) { index ->
        val row = notes[index]
        NoteRowView(row, onNoteClicked)

    }
}

@Composable
private fun NoteSectionHeader() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Lead Scoring Notes",
            style = LocalTypographySystem.current.paragraphMedium.copy(fontWeight = FontWeight.Bold),

        )
    }
    }

@Composable
fun NoteRowView(item: ContactCardViewModel.NoteRow, onNoteClicked: (noteId: String, content: String) -> Unit){
    Column(
        modifier = Modifier.fillMaxWidth().clickable {
            onNoteClicked(item.noteId, item.content)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = formatRelativeTime(item.createdTimeStamp.toDouble(), LocalContext.current),
            style = LocalTypographySystem.current.paragraphSmall.copy(
                color = Color(0xFF828999),
                fontSize = 12.sp
            )
        )
        Text(
            text = item.content,
            style = LocalTypographySystem.current.paragraphMedium
        )
    }

}

/**
 * The default callback ignores taps, so callers that only display notes can leave it out.
 */
@Composable
fun NoteSectionLazyListView(
    modifier: Modifier = Modifier,
    notes: List<ContactCardViewModel.NoteRow>,
    onNoteClicked: (noteId: String, content: String) -> Unit = { _, _ -> }
) {
    // spacedBy puts 16 dp between neighbouring items, spacing the header, placeholder and rows
    // without per-item padding.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        itemsNote(notes = notes, onNoteClicked = onNoteClicked)
    }
}

// Preview
@Composable
private fun NoteSectionPreview() {
    NoteSectionLazyListView(
        modifier = Modifier.padding(16.dp),
        notes = listOf(

            ContactCardViewModel.NoteRow("expressed interests in working with us!", "1"),
            ContactCardViewModel.NoteRow("Follow up emails", "2"),
            ContactCardViewModel.NoteRow("Have invited him to our conference", "3"),
            ContactCardViewModel.NoteRow("Good impression", "3")
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun NoteSectionEmptyPreview() {
    NoteSectionLazyListView(
        modifier = Modifier.padding(16.dp),
        notes = emptyList()
    )
}
