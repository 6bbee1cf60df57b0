// Stand-in for a renamed PDFTron control class (com.pdftron.pdf.controls.c_2): the control that the app's
// PdfControlListener is told was selected. Only its type is used.
package com.pdftron.pdf.controls;

public class c_2 {
}
