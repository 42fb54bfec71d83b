/*
 * Abstract binding for a ticket view with a close button and a title text. It holds three String
 * variables (number, label and detail) that a subclass sets through abstract setters, plus a
 * public QrAccountViewModel assigned directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.injection.qraccount.QrAccountViewModel;

public abstract class TicketBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageButton closeButton;
  /**
   * No setter exists for it in this class, so writing it directly notifies nothing from code here.
   */
  public QrAccountViewModel ticketModel;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  protected String ticketDetail;
  public String getTicketDetail() { return ticketDetail; }
  protected String ticketLabel;
  public String getTicketLabel() { return ticketLabel; }
  protected String ticketNumber;
  public String getTicketNumber() { return ticketNumber; }
  /**
   * Of six view arguments, only the image button and the last text view are stored; the layouts
   * and the ticket view are not kept as fields.
   */
  public TicketBinding(Object component,
      View root,
      int id,
      android.widget.LinearLayout linearLayout0,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.appcompat.widget.AppCompatImageButton appCompatImageButton,
      vn.synoren.android.brinonex.ui.widget.VerticalTicketView verticalTicketView,
      android.widget.LinearLayout linearLayout4,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView
      ) {
    super(component, root, id);
    this.closeButton = appCompatImageButton;
    this.titleText = appCompatTextView;
  }

  
  public abstract void setTicketNumber(String TicketNumber);

  
  
  public abstract void setTicketLabel(String TicketLabel);

  
  
  public abstract void setTicketDetail(String TicketDetail);

  
}
