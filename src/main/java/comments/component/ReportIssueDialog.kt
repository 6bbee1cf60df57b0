@file:JvmName("ReportIssueDialogKt")

package comments.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.sylavel.comments.R
import report.CommentReport
import scorecard.FilledButtonKt

/**
 * The first report dialog (a comment's three-dots menu): what is reported, the comment or its author's user name.
 * Continue hands the choice on ([onSelect]: CommentAuthorDetail then opens ReportCommentDialog for its reasons) and
 * closes this one; a tap outside closes it without a choice.
 */
@Composable
fun reportIssueDialog(showDialog: MutableState<Boolean>, onSelect: (CommentReport) -> Unit) {
    var choice by remember { mutableStateOf(CommentReport.UNKNOWN) }
    Dialog(onDismissRequest = { showDialog.value = false }) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(24.dp)) {
                Text(stringResource(R.string.report_issue_title), style = MaterialTheme.typography.titleMedium)
                issueChooserRow(stringResource(R.string.report_issue_comment), choice == CommentReport.REPORT_COMMENT) {
                    choice = CommentReport.REPORT_COMMENT
                }
                issueChooserRow(stringResource(R.string.report_issue_user_name), choice == CommentReport.REPORT_USER_NAME) {
                    choice = CommentReport.REPORT_USER_NAME
                }
                FilledButtonKt.FilledButton(
                    Modifier.fillMaxWidth().padding(top = 16.dp),
                    {
                        showDialog.value = false
                        onSelect(choice)
                    },
                    choice != CommentReport.UNKNOWN, 40, null,
                    ReportIssueDialogLambdas.INSTANCE.continueButtonContent,
                    s0.Composer.of(currentComposer), 0, 16,
                )
            }
        }
    }
}

/** One choice of the report dialogs: a radio button and its label; a tap on the row picks it. */
@Composable
fun issueChooserRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
