/*
 * A dialog for inserting or editing a link. newInstance stores the given LinkData in the
 * arguments, onCreate reads it back, and onViewCreated chooses insert mode when it is null, or
 * otherwise edit mode with prefilled fields and a remove button. The fragment watches both inputs
 * itself and keeps the save button enabled only while both hold text. Save, remove and cancel each
 * dismiss the dialog; save and remove first report to the callback given to showOn.
 */
package app.editor.text;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.module.richeditor.data.LinkData;

public class LinkEditFragment extends DialogFragment implements TextWatcher {

    private TextView titleView;

    private EditText textInput;

    private EditText urlInput;

    private TextView cancelButton;

    private TextView saveButton;

    private TextView removeButton;

    /**
     * Set by showOn and not stored in the arguments, so a fragment that the system recreates has
     * no callback, and its save and remove buttons then only dismiss the dialog.
     */
    private LinkDialog.LinkEditCallback listener;

    /**
     * Null means insert mode; in edit mode this object is handed back through onLinkSaved and
     * onLinkRemoved.
     */
    private LinkData linkData;

    @Override
    public void afterTextChanged(Editable s)
    {
        // Fires for either input, including the setText calls that prefill edit mode.
        updateSaveButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null)
            this.linkData = ((LinkData)args.getParcelable("arg_link_data"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(LayoutIds.link_dialog, container, false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Calls setCancelable(false) on the DialogFragment before wiring views.
        setCancelable(false);
        this.titleView = ((TextView)view.findViewById(ViewIds.link_title));
        this.textInput = ((EditText)view.findViewById(ViewIds.link_text));
        this.urlInput = ((EditText)view.findViewById(ViewIds.link_url));
        this.saveButton = ((TextView)view.findViewById(ViewIds.link_confirm));
        this.cancelButton = ((TextView)view.findViewById(ViewIds.link_cancel));
        this.removeButton = ((TextView)view.findViewById(ViewIds.link_remove));
        this.textInput.addTextChangedListener(this);
        this.urlInput.addTextChangedListener(this);
        this.saveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Checked again although the button is disabled for empty input; text made only of
                // whitespace still counts as content.
                if ((LinkEditFragment.this.textInput.getText().length() == 0) || (LinkEditFragment.this.urlInput.getText().length() == 0))
                    return;
                if (LinkEditFragment.this.listener != null)
                {
                    // In insert mode a new LinkData is built here, so onLinkSaved never receives
                    // null.
                    if (LinkEditFragment.this.linkData == null)
                        LinkEditFragment.this.linkData = new LinkData();
                    LinkEditFragment.this.linkData.setTitle(LinkEditFragment.this.textInput.getText().toString());
                    LinkEditFragment.this.linkData.setUrl(LinkEditFragment.this.urlInput.getText().toString());
                    LinkEditFragment.this.listener.onLinkSaved(LinkEditFragment.this.linkData);
                }
                // Dismisses even when no callback is set, in which case the entered text is
                // dropped.
                LinkEditFragment.this.dismissAllowingStateLoss();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LinkEditFragment.this.dismissAllowingStateLoss();
            }
        });
        this.removeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reachable only in edit mode, because the remove button is hidden when linkData
                // is null.
                if (LinkEditFragment.this.listener != null)
                    LinkEditFragment.this.listener.onLinkRemoved(LinkEditFragment.this.linkData);
                LinkEditFragment.this.dismissAllowingStateLoss();
            }
        });
        if (this.linkData == null)
        {
            this.titleView.setText("插入超链接");
            this.removeButton.setVisibility(View.GONE);
        }
        else
        {
            this.titleView.setText("编辑超链接");
            this.removeButton.setVisibility(View.VISIBLE);
            this.textInput.setText(this.linkData.getTitle());
            this.urlInput.setText(this.linkData.getUrl());
        }
        // In edit mode, setText has already refreshed the button through afterTextChanged; in
        // insert mode nothing has been typed yet, so this call sets the initial disabled state.
        updateSaveButton();
    }

    public void showOn(Context context, LinkDialog.LinkEditCallback callback)
    {
        // Only a FragmentActivity can show the dialog; for any other context nothing appears, yet
        // the callback is still stored.
        if ((context instanceof FragmentActivity))
        {
            FragmentActivity activity = (FragmentActivity) context;
            show(activity.getSupportFragmentManager(), LinkEditFragment.class.getSimpleName());
        }
        this.listener = callback;
    }

    private void updateSaveButton()
    {
        // Returns early until onViewCreated has bound the views.
        if (this.saveButton == null)
            return;
        boolean valid = isInputValid();
        this.saveButton.setEnabled(valid);
        int color;
        if (valid)
            color = -47546;
        else
            color = -6710887;
        this.saveButton.setTextColor(color);
    }

    private boolean isInputValid()
    {
        // Example: the text "a" with the URL " " is valid, while any empty URL is not.
        if ((this.textInput != null) && (this.textInput.getText() != null) && (this.textInput.getText().length() != 0)
                && (this.urlInput != null) && (this.urlInput.getText() != null) && (this.urlInput.getText().length() != 0))
            return true;
        return false;
    }

    public static LinkEditFragment newInstance(LinkData linkData)
    {
        LinkEditFragment fragment = new LinkEditFragment();
        Bundle args = new Bundle();
        // A null linkData is stored as well, and later yields insert mode.
        args.putParcelable("arg_link_data", linkData);
        fragment.setArguments(args);
        return fragment;
    }
}
