// Stand-in for the B4A PDF library: makes a PDF of image pages, handing on to Apache PDFBox.
package lib.pdf.function;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;

public class PDFLib {
	private PDDocument document;

	public void NewPDF() {
		document = new PDDocument();
	}

	/** Adds a page of the image's size holding the image. */
	public void AddImageFile(String path) throws IOException {
		PDImageXObject image = PDImageXObject.createFromFile(path, document);
		PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
		document.addPage(page);
		try (PDPageContentStream content = new PDPageContentStream(document, page)) {
			content.drawImage(image, 0, 0);
		}
	}

	public void SaveImgPDF(String path) throws IOException {
		document.save(path);
	}

	public void ClosePDF() throws IOException {
		document.close();
	}
}
